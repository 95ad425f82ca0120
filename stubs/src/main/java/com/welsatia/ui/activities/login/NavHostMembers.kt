// The obfuscated member name under which LoginActivity calls NavHostFragment.getNavController (g); it
// hands on to the real member.
package com.welsatia.ui.activities.login

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun NavHostFragment.g(): NavController = navController
