/*
 * Serves three roles picked by constructor, each reading the shared delegate field with a
 * different cast. The Context constructor stores DialogParams and a resolved theme, and build()
 * copies them into a new AppAlertDialog's controller. The BottomSheetBehavior constructor stores a
 * behavior and a target state for onClick. setScheme treats delegate as a key spec and records
 * scheme 1. Calling a method that belongs to another role throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AlertBuilder implements ResponseSink {
    /**
     * Holds DialogParams, a BottomSheetBehavior or a KeyGenParameterSpec, depending on the role;
     * it stays null after the no-argument and mode 3 constructors.
     */
    public Object delegate;
    /**
     * Holds the dialog theme id, the bottom sheet target state, or 1 after setScheme, depending on
     * the role.
     */
    public int keyScheme;

    public AlertBuilder() {
    }

    public AlertBuilder(Context context, int i) {
        switch (i) {
            case 3:
                context.getApplicationContext();
                return;
            default:
                // The theme is resolved twice, first from 0 and then from that result; the second
                // value themes the wrapped context and the first is passed to the dialog in
                // build().
                this.keyScheme = AppAlertDialog.resolveDialogTheme(context, 0);
                this.delegate = new DialogParams(new ContextThemeWrapper(context, AppAlertDialog.resolveDialogTheme(context, this.keyScheme)));
                return;
        }
    }

    /**
     * Moves the bottom sheet to the stored state and returns true, so the click counts as handled.
     */
    @Override
    public final boolean onClick(View view) {
        ((BottomSheetBehavior) this.delegate).setState(this.keyScheme);
        return true;
    }

    public final AppAlertDialog build() {
        DialogParams params = (DialogParams) this.delegate;
        AppAlertDialog dialog = new AppAlertDialog(params.context, this.keyScheme);
        DialogController controller = dialog.alert;
        // A custom title view replaces both title and icon, so those are copied only when no
        // custom view is set.
        View view = params.customTitleView;
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence charSequence = params.title;
            if (charSequence != null) {
                controller.title = charSequence;
                // Views are updated only if the controller has already created them; otherwise
                // only the field is set.
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(charSequence);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        String message = params.message;
        if (message != null) {
            controller.message = message;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(message);
            }
        }
        String positiveText = params.positiveButtonText;
        if (positiveText != null) {
            DialogClickListener onClickListener = params.positiveButtonListener;
            controller.getClass();
            // The listener is carried in a handler Message with code -1; without a listener the
            // button keeps its text but gets a null message.
            Message obtainMessage = onClickListener != null ? controller.handler.obtainMessage(-1, onClickListener) : null;
            controller.buttonPositiveText = positiveText;
            controller.buttonPositiveMessage = obtainMessage;
        }
        ListAdapter listAdapter = params.adapter;
        if (listAdapter != null) {
            ListView alertController$RecycleListView = (ListView) params.inflater.inflate(controller.listLayout, null);
            int i = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter2 = params.adapter;
            if (listAdapter2 == null) {
                listAdapter2 = new ChoiceItemAdapter(params.context, i, android.R.id.text1, null);
            }
            controller.adapter = listAdapter2;
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                alertController$RecycleListView.setOnItemClickListener(new ItemClickRelay(params, controller));
            }
            if (params.isSingleChoice) {
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        dialog.setCancelable(params.cancelable);
        // Touching outside cancels the dialog only when it is cancelable.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Fails if StringUtil.ordinal(1) is non-zero or if a key spec is already in delegate;
     * keyScheme becomes 1 only when both checks pass. delegate must be null or a
     * KeyGenParameterSpec here, or the cast throws.
     */
    public void setScheme() {
        if (StringUtil.ordinal(1) != 0) {
            Checks.fail("Unsupported scheme: ".concat("AES256_GCM"));
        } else if (((KeyGenParameterSpec) this.delegate) != null) {
            Checks.fail("KeyScheme set after setting a KeyGenParamSpec");
        } else {
            this.keyScheme = 1;
        }
    }

    /**
     * onClick later moves this behavior to state i.
     */
    public AlertBuilder(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.delegate = bottomSheetBehavior;
        this.keyScheme = i;
    }
}
