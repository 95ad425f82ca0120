/*
 * Handles two kinds of taps: kind 0 reports a nearby user to an optional callback, and any other
 * kind calls the notification settings fragment's sound handler with the switch binding, with
 * target and extra carrying what each branch needs.
 */
package app.adapter;

import app.binding.SettingsSwitchesBinding;
import app.model.NearByUserModel;

import android.view.View;

import com.welsatia.ui.fragments.notificationSettings.NotificationSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public SwitchItemClickListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                NearByUserModel item = (NearByUserModel) target;
                // A missing item or a hidden user ends the click before the callback is looked up,
                // so neither is ever reported.
                if (item == null || item.getHidden()) {
                    break;
                }
                Function1 listener = (Function1) extra;
                if (listener != null) {
                    Unit unit = (Unit) listener.invoke(item);
                }
                break;
            }

            default: {
                NotificationSettingsFragment.sendSoundToggle(
                        (SettingsSwitchesBinding) target,
                        (NotificationSettingsFragment) extra
                );
                break;
            }
        }
    }
}
