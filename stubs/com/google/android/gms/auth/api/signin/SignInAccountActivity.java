// Stand-in for the Google account chooser (com.google.android.gms.auth.api.signin): a plain screen
// where the user types an e-mail and a name. "Sign in" remembers that account and returns it;
// "Cancel" or back returns no result. The views carry the tags "email", "name", "signIn", "cancel".
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

public class SignInAccountActivity extends Activity {
    static final String EXTRA_REQUEST_EMAIL = "requestEmail";
    static final String EXTRA_REQUEST_PROFILE = "requestProfile";
    static final String EXTRA_ID = "id";
    static final String EXTRA_EMAIL = "email";
    static final String EXTRA_NAME = "name";

    private EditText email;
    private EditText name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign in");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Choose an account");
        title.setTextSize(20);
        layout.addView(title);

        email = new EditText(this);
        email.setTag("email");
        email.setHint("E-mail");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        layout.addView(email);

        name = new EditText(this);
        name.setTag("name");
        name.setHint("Name");
        name.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        layout.addView(name);

        Button signIn = new Button(this);
        signIn.setTag("signIn");
        signIn.setText("Sign in");
        signIn.setOnClickListener(v -> signIn());
        layout.addView(signIn);

        Button cancel = new Button(this);
        cancel.setTag("cancel");
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancel);
        setContentView(layout);
    }

    private void signIn() {
        String address = email.getText().toString().trim();
        if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
            email.setError("Enter an e-mail address");
            return;
        }
        // The same e-mail always gives the same account id.
        String id = UUID.nameUUIDFromBytes(address.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8)).toString();
        // The id is a UUID string here, whereas the SDK returns Google's numeric account id.
        Intent result = new Intent().putExtra(EXTRA_ID, id);
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) {
            result.putExtra(EXTRA_EMAIL, address);
        }
        if (getIntent().getBooleanExtra(EXTRA_REQUEST_PROFILE, false)) {
            result.putExtra(EXTRA_NAME, name.getText().toString().trim());
        }
        GoogleSignIn.remember(this, result);
        setResult(RESULT_OK, result);
        finish();
    }
}
