/*
 * Sends a tapped model to an optional callback, with kind choosing the type the model is cast to:
 * 0 for a bank account, any other value for a nearby user.
 */
package app.adapter;

import android.view.View;

import com.welsatia.data.model.BankAccountModel;

import app.model.BaseModel;
import app.model.NearByUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModelClickListener implements View.OnClickListener {

    /**
     * The model passed in must be of the type this value selects, or the cast throws
     * ClassCastException on click.
     */
    public final int kind;
    public final Function1 onModelClick;
    public final BaseModel model;

    public ModelClickListener(Function1 onModelClick, BaseModel model, int kind) {
        this.kind = kind;
        this.onModelClick = onModelClick;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Function1 onClick = onModelClick;
                if (onClick != null) {
                    Unit unit = (Unit) onClick.invoke((BankAccountModel) model);
                }
                break;
            }

            default: {
                Function1 onClick = onModelClick;
                if (onClick != null) {
                    Unit unit = (Unit) onClick.invoke((NearByUserModel) model);
                }
                break;
            }
        }
    }
}
