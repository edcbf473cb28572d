/*
 * Works as a dial pad: each of the twelve keys appends its symbol to a number buffer that is shown
 * as it grows. Backspace trims the last symbol, and the call button opens the system dialler with
 * the number filled in instead of calling directly.
 */
package com.solrodor.car.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.solrodor.car.R;
import com.solrodor.car.ads.NoAppOpenAd;

/** Dashboard dial pad: builds a number and hands it to the dialler. */
public class DashPhoneActivity extends BaseActivity implements NoAppOpenAd {

    /**
     * KEYS and SYMBOLS are parallel, so the button at index i types SYMBOLS.charAt(i); for
     * example, index 10, btnStar, types '*'. Both must keep the same order and length.
     */
    private static final int[] KEYS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4,
            R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btnStar, R.id.btnHash};
    private static final String SYMBOLS = "0123456789*#";

    private final StringBuilder number = new StringBuilder();
    private TextView tvDialNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_phone);
        tvDialNumber = findViewById(R.id.tvDialNumber);
        for (int i = 0; i < KEYS.length; i++) {
            char symbol = SYMBOLS.charAt(i);
            findViewById(KEYS[i]).setOnClickListener(v -> {
                number.append(symbol);
                tvDialNumber.setText(number);
            });
        }
        findViewById(R.id.btnBackspace).setOnClickListener(v -> {
            if (number.length() > 0) number.setLength(number.length() - 1);
            tvDialNumber.setText(number);
        });
        findViewById(R.id.btnCall).setOnClickListener(v -> {
            if (number.length() > 0) {
                // Uri.encode escapes '#', which would otherwise start a URI fragment and drop the
                // rest of the number. An empty buffer opens nothing.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number.toString()))));
            }
        });
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
    }
}
