/*
 * Shows a screen of notification switches, fills them from the view model's loaded settings and
 * sends each toggle back as a one-field update. initView sets the labels and asks the view model
 * to load. Results arrive through two LiveData streams whose observers both map the model's
 * nullable flags onto five switches. Each switch's click handler builds a
 * NotificationSettingsRequest with only its own field and passes it to updateNotificationSetting.
 * The companion exposes the observer and the favourite-online request as static calls that take
 * the fragment.
 */
package com.welsatia.ui.fragments.notificationSettings

import com.welsatia.R
import com.welsatia.core.base.BaseBindingFragment
import app.binding.SettingsSwitchesBinding
import app.model.NotificationSettingsModel
import app.notificationsettings.NotificationSettingsViewModel
import app.ui3.LazyFactory
import app.request.NotificationSettingsRequest
import app.ui3.setBottomNavVisible

class NotificationSettingsFragment : BaseBindingFragment<SettingsSwitchesBinding, NotificationSettingsViewModel>() {

    override fun getLayoutId() = R.layout.fragment_notification_settings

    override val viewModelClass = NotificationSettingsViewModel::class

    /**
     * Each switch and its description get a string resource here; checked state is left to the
     * observers.
     */
    override fun initView() {
        binding.appBar.titleText.text = getString(R.string.notification)

        binding.darkModeSwitch.text = getString(R.string.message_notification)
        binding.valueText.text = getString(R.string.favorite_toggle_desc)
        binding.vibrateSwitch.text = getString(R.string.favorite)
        binding.subtitleText.text = getString(R.string.favorite_tab_alert)
        binding.soundSwitch.text = getString(R.string.favorite_online)
        binding.titleText.text = getString(R.string.toggle_desc)
        binding.autoSaveSwitch.text = getString(R.string.direct_call)
        binding.hintText.text = getString(R.string.direct_call_desc)
        binding.syncSwitch.text = getString(R.string.profile_visit)
        binding.footerText.text = getString(R.string.footer_text)

        // Its outcome is read here only through settingsLiveData or secondSettingsLiveData, not as
        // a return value.
        viewModel.getNotificationSettings()
    }

    override fun initObservers() {
        // Tying both observers to viewLifecycleOwner stops them when the view is destroyed, so
        // they never write to a stale binding.
        viewModel.settingsLiveData.observe(viewLifecycleOwner, settingsObserver)
        viewModel.secondSettingsLiveData.observe(viewLifecycleOwner, secondSettingsObserver)
    }

    /**
     * Comparing with true turns a null flag into unchecked. For example, a model with favorite =
     * null leaves vibrateSwitch off instead of failing.
     */
    private val  secondSettingsObserver =  LazyFactory.create { it: NotificationSettingsModel ->

        binding.darkModeSwitch.isChecked = it.message == true
        binding.vibrateSwitch.isChecked = it.favorite == true
        binding.autoSaveSwitch.isChecked = it.directCall == true
        binding.syncSwitch.isChecked = it.profileVisit == true
        binding.soundSwitch.isChecked = it.favoriteOnline == true

    }

    /**
     * Same mapping as secondSettingsObserver; notificationSettingsSetupObservers in the companion
     * also calls it directly with a model that did not come through LiveData.
     */
    private val  settingsObserver = LazyFactory.create { it: NotificationSettingsModel ->

        binding.darkModeSwitch.isChecked = it.message == true
        binding.vibrateSwitch.isChecked = it.favorite == true
        binding.autoSaveSwitch.isChecked = it.directCall == true
        binding.syncSwitch.isChecked = it.profileVisit == true
        binding.soundSwitch.isChecked = it.favoriteOnline == true

    }

    override fun initListeners() {
        binding.appBar.backButton.setOnClickListener { activity?.onBackPressed() }

        // A Switch has already toggled when its click listener runs, so isChecked is the new
        // state. Setting isChecked from the observers does not fire click listeners, so loading
        // settings sends no requests back.
        binding.darkModeSwitch.setOnClickListener {
            val notificationSettingsRequest = NotificationSettingsRequest(message = binding.darkModeSwitch.isChecked)
            viewModel.updateNotificationSetting(notificationSettingsRequest)
        }

        binding.vibrateSwitch.setOnClickListener {
            val sendNotificationSettingsRequest = NotificationSettingsRequest(favorite = binding.vibrateSwitch.isChecked)
            viewModel.updateNotificationSetting(sendNotificationSettingsRequest)
        }

        binding.autoSaveSwitch.setOnClickListener {
            val sendNotificationSettingsRequest = NotificationSettingsRequest(directCall = binding.autoSaveSwitch.isChecked)
            viewModel.updateNotificationSetting(sendNotificationSettingsRequest)
        }

        binding.syncSwitch.setOnClickListener {
            val sendNotificationSettingsRequest = NotificationSettingsRequest(profileVisit = binding.syncSwitch.isChecked)
            viewModel.updateNotificationSetting(sendNotificationSettingsRequest)
        }

        binding.notifySwitch.setOnClickListener {  }

        binding.soundSwitch.setOnClickListener {
            val sendNotificationSettingsRequest = NotificationSettingsRequest(favoriteOnline = binding.soundSwitch.isChecked)
            viewModel.updateNotificationSetting(sendNotificationSettingsRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        // Hiding the bottom navigation on every resume keeps it off even when the user returns
        // here from another screen.
        setBottomNavVisible(activity,false)
    }


    companion object {
        /** Loaded settings shown on the switches, in the static form FragmentSetupDispatcher hands them on by. */
        @JvmStatic fun notificationSettingsSetupObservers(fragment: NotificationSettingsFragment, settings: NotificationSettingsModel) =
            fragment.settingsObserver.onChanged(settings)

        /** The favourite-online switch's request, in the static form SwitchItemClickListener sends it by. */
        @JvmStatic fun sendSoundToggle(binding: SettingsSwitchesBinding, fragment: NotificationSettingsFragment) =
            fragment.viewModel.updateNotificationSetting(NotificationSettingsRequest(favoriteOnline = binding.soundSwitch.isChecked))
    }
}
