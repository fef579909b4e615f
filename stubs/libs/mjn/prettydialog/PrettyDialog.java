/* Stand-in for the unavailable PrettyDialog library (same public names): a plain android.app.Dialog built in code
 * (no layout resources): a vertical LinearLayout with an icon ImageView, a title TextView, a message TextView and
 * one Button per addButton, whose click runs its PrettyDialogCallback. Colors are resource ids (R.color.*). */
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PrettyDialog extends Dialog {
    private final Context context;
    private final LinearLayout layout;
    private final LinearLayout buttons;
    private final ImageView iconView;
    private final TextView titleView;
    private final TextView messageView;
    private PrettyDialogCallback iconCallback;

    public PrettyDialog(Context context) {
        super(context);
        this.context = context;
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        messageView = new TextView(context);
        messageView.setVisibility(View.GONE);
        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        layout.addView(iconView);
        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(buttons);
        iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (iconCallback != null) {
                    iconCallback.onClick();
                }
            }
        });
        setContentView(layout);
    }

    private int color(Integer id) {
        return context.getResources().getColor(id);
    }

    public PrettyDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public PrettyDialog setMessage(String message) {
        messageView.setText(message);
        messageView.setVisibility(message == null || message.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public PrettyDialog setIcon(Integer icon, Integer iconTint, PrettyDialogCallback callback) {
        if (icon != null) {
            iconView.setImageResource(icon);
        }
        if (iconTint == null) {
            iconView.clearColorFilter();
        } else {
            iconView.setColorFilter(color(iconTint), PorterDuff.Mode.MULTIPLY);
        }
        this.iconCallback = callback;
        return this;
    }

    public PrettyDialog addButton(String text, Integer textColor, Integer backgroundColor,
                                  final PrettyDialogCallback callback) {
        Button button = new Button(context);
        button.setText(text);
        if (textColor != null) {
            button.setTextColor(color(textColor));
        }
        if (backgroundColor != null) {
            button.setBackground(new ColorDrawable(color(backgroundColor)));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onClick();
                }
            }
        });
        buttons.addView(button);
        return this;
    }
}
