/*
 * Click handler shared by the contact buttons: the action code picks which contact field of the
 * owning ContactFragment is read and which Intent is built from it. Each branch returns without
 * doing anything when its field is null or empty. The Intent is started through the fragment, so
 * the fragment must be attached when the click arrives.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

// Opens the dialer, an e-mail client or WhatsApp, depending on the action.
public final class ContactClickListener implements View.OnClickListener {
    public final int action;
    public final ContactFragment owner;

    public ContactClickListener(ContactFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 uses phone, 1 uses email, and every other value falls through to the WhatsApp
        // branch.
        switch (action) {
            case 0:
                String phone = owner.phone;
                if (phone == null || phone.isEmpty()) {
                    return;
                }
                Intent intent = new Intent("android.intent.action.DIAL");
                // DIAL only fills in the number in the dialer; it does not place the call.
                intent.setData(Uri.parse("tel:" + owner.phone));
                owner.startActivity(intent);
                return;
            case 1:
                String email = owner.email;
                if (email == null || email.isEmpty()) {
                    return;
                }
                Intent emailIntent = new Intent("android.intent.action.SENDTO");
                // The bare mailto: URI limits SENDTO to e-mail apps; the recipient goes in
                // EXTRA_EMAIL as a one-element array.
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{owner.email});
                emailIntent.putExtra("android.intent.extra.SUBJECT", "Kolkata Fatafat Help");
                owner.startActivity(emailIntent);
                return;
            default:
                String whatsapp = owner.whatsapp;
                if (whatsapp == null || whatsapp.isEmpty()) {
                    return;
                }
                try {
                    Uri uri = Uri.parse("whatsapp://send?phone=" + owner.whatsapp + "&text=Hello Kolkata Fatafat");
                    owner.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                } catch (Exception e) {
                    // WhatsApp is not installed: fall back to the web link
                    Intent webIntent = new Intent("android.intent.action.VIEW");
                    webIntent.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + owner.whatsapp + "&text=Hello Kolkata Fatafat"));
                    owner.startActivity(webIntent);
                    return;
                }
        }
    }
}
