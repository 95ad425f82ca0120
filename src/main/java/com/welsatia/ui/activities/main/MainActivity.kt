package com.welsatia.ui.activities.main

import androidx.appcompat.app.AppCompatActivity

/**
 * The main screen (home, chats, profile tabs) that Splash, Login and the app password route to.
 * Only what the files in the build name so far stands here; its screens come with their own issue.
 */
class MainActivity : AppCompatActivity()
