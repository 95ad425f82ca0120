/*
 * Routes many small callbacks through one Function1 class. Each instance holds a case number and a
 * target, and invoke casts both its argument and the target to the types that case expects. Case 0
 * shows a profile sheet and case 6 may show a congratulation dialog. The other numbered cases each
 * forward to a single static or extension helper, and any unlisted number registers a Context
 * singleton in a dependency-injection module. A wrong or null value for either object throws, so
 * each caller must pair the case number with matching objects.
 */
package app.ui

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import app.context.ApplicationContextProvider
import app.core.SubscriptionManager
import app.ui.callbacks.MultiActionCallback as FragmentActions
import app.model.DefinitionHelpers
import app.model.GiftVoiceCompletion
import app.network.response.AddBankAccountResponse
import app.providers.ProviderFunction
import com.welsatia.R
import com.welsatia.core.base.BaseBSDialogFragment
import com.welsatia.core.base.BaseDialogFragment
import com.welsatia.data.model.AddBankAccountModel
import com.welsatia.data.model.DirectCallRejectModel
import com.welsatia.data.model.MetaDataModel
import com.welsatia.data.model.UserProfileModel
import com.welsatia.ui.activities.splash.SplashActivity
import com.welsatia.ui.dialogs.congrats.CongratsDialog
import com.welsatia.ui.dialogs.specialOfferWithTrial.SpecialOfferWithTrialDialog
import com.welsatia.ui.dialogs.userprofile.UserProfileFragment
import com.welsatia.ui.fragments.addbankaccount.AddBankAccountFragment
import com.welsatia.ui.fragments.dailyRewards.DailyRewardsFragment
import com.welsatia.ui.fragments.lastmeet.LastMeetFragment
import com.welsatia.ui.fragments.search.RandomSearchFragment
import com.welsatia.ui.fragments.showstory.ShowStoryFragment
import com.welsatia.ui.fragments.videocall.incomingCall.IncomingCallFragment
import com.welsatia.ui.fragments.videochat.VideoChatFragment
import com.revenuecat.purchases.Offerings
import kotlin.reflect.KClass
import org.koin.core.definition.Kind
import di.registry.FactoryRegistry
import org.koin.core.definition.BeanDefinition
import di.definition.BeanRegistration
import di.koin.KoinRoot
import org.koin.core.qualifier.StringQualifier as NamedQualifier
import org.koin.core.qualifier.Qualifier
import reflect.cache.ClassNameCache

/**
 * caseId is fixed at construction and picks the branch, target is the receiver that the branch
 * casts and acts on, and the invoke argument carries the event value.
 */
class DispatchFunction(@JvmField val caseId: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * Returns whatever the chosen helper returns, or Unit for the branches that do their own work.
     */
    override fun invoke(obj: Any?) : Any? {

        when (caseId){
            0 -> {
                // A null model throws here, and a null uuid fails at the !! below, so case 0 needs
                // a loaded profile.
                val model = obj as UserProfileModel
                val fragment: BaseBSDialogFragment<*, *> =
                    UserProfileFragment.newInstance(model.uuid!!, true, model = model)
                // The sheet is shown through the child fragment manager of the target, which must
                // be a LastMeetFragment.
                fragment.show((target as LastMeetFragment).childFragmentManager)
                return Unit
            }
            1 -> return SubscriptionManager.setProductPackages(target as SubscriptionManager, obj as Offerings)
            2 -> return SpecialOfferWithTrialDialog.onPurchaseDismissRequested(
                target as SpecialOfferWithTrialDialog, obj as Boolean?)
            3 -> return RandomSearchFragment.onSearchEnabledChanged(target as RandomSearchFragment, obj as Boolean)
            4 -> return ShowStoryFragment.onBackDialogResult(target as ShowStoryFragment, obj as Boolean)
            5 -> {
                // The Boolean is only type-checked: null or another type throws, but its value
                // does not change the call.
                obj as Boolean
                return SplashActivity.proceedAfterCheck(target as SplashActivity)
            }
            6 -> {
                val response = obj as AddBankAccountResponse
                val defaultIndex = AddBankAccountFragment.defaultIndex
                val metaData: MetaDataModel? = response.metaData
                // All three conditions must hold for the dialog to appear: metadata present, its
                // success flag set and a bank account returned; otherwise nothing is shown and
                // Unit is returned.
                if (metaData != null && metaData.success && (response.bankAccount as AddBankAccountModel?) != null) {
                    val fragment: Fragment = target as AddBankAccountFragment
                    val title = fragment.getString(R.string.congrat)
                    val description = fragment.getString(R.string.your_bank_account_successfully_added)
                    val dialog = CongratsDialog()
                    dialog.title = title
                    dialog.descripton = description
                    @Suppress("UNCHECKED_CAST")
                    val clickDialog: BaseDialogFragment<*, *> = dialog.clickListener(FragmentActions(6, fragment) as (Boolean) -> Unit?)
                    clickDialog.show(fragment.childFragmentManager)
                }
                return Unit
            }
            7 -> return IncomingCallFragment.onDirectCallReject(
                target as IncomingCallFragment, obj as DirectCallRejectModel?)
            8 -> return VideoChatFragment.onRoomStateUpdate(target as VideoChatFragment, obj as GiftVoiceCompletion?)
            9 -> {
                // As in case 5, only the argument's type is checked before the verification code
                // is sent.
                obj as Boolean
                return DailyRewardsFragment.sendVerificationCode(target as DailyRewardsFragment)
            }
            else -> {
                // Registers the context as a singleton; an Application is also bound as Context.
                val module = obj as FactoryRegistry
                val context = target as Context
                // An Application gets a definition keyed by Application::class plus an extra
                // mapping, while any other Context is defined directly under Context::class.
                if (context is Application) {
                    val definition = ApplicationContextProvider(context)
                    val rootQualifier: NamedQualifier = KoinRoot.rootScopeQualifier
                    // Builds a singleton factory in the root scope with a null qualifier and an
                    // empty secondary-type list.
                    val factory = DefinitionHelpers.singleFactory(
                        BeanDefinition(rootQualifier, Application::class, null, definition, Kind.Singleton, emptyList()),
                        module
                    )
                    // Only a module flagged to create at start queues the factory for eager
                    // creation.
                    if (module.createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                    val registration = BeanRegistration(module, factory)
                    val kClass: KClass<*> = Context::class
                    // Appending Context to the secondary types and saving a second mapping under
                    // Context's key lets a lookup by Context reach this same factory.
                    registration.factory.beanDefinition.secondaryTypes =
                        registration.factory.beanDefinition.secondaryTypes + kClass
                    val qualifier: Qualifier? = registration.factory.beanDefinition.qualifier
                    val scopeQualifier = registration.factory.beanDefinition.scopeQualifier
                    // The key has the form type:qualifier:scope; with the null qualifier here the
                    // middle part is empty, so two colons sit side by side.
                    val mapping = "${ClassNameCache.getFullName(kClass)}:${qualifier?.value ?: ""}:$scopeQualifier"
                    registration.module.saveMapping(mapping, registration.factory)
                } else {
                    val definition = ProviderFunction(1, context)
                    val rootQualifier: NamedQualifier = KoinRoot.rootScopeQualifier
                    val factory = DefinitionHelpers.singleFactory(
                        BeanDefinition(rootQualifier, Context::class, null, definition, Kind.Singleton, emptyList()),
                        module
                    )
                    if (module.createdAtStart) {
                        module.prepareForCreationAtStart(factory)
                    }
                    // This registration only wraps the module and factory; no secondary type or
                    // extra mapping is added.
                    BeanRegistration(module, factory)
                }
                return Unit
            }
        }
    }
}

/** Kind 4's body: ShowStoryFragment's back-dialog result. */
private fun ShowStoryFragment.Companion.onBackDialogResult(fragment: ShowStoryFragment, leave: Boolean) =
    fragment.onBackDialogResult(leave)

/** Kind 5's body: SplashActivity's update-dialog skip, which goes on with the session check. */
private fun SplashActivity.Companion.proceedAfterCheck(activity: SplashActivity) = activity.checkSessionAndProceed()
