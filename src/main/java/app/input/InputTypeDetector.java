/*
 * Decides whether a view holds sensitive input: a TextView is flagged when any one check matches
 * its input type, its password masking, its text as an email address, or its text as a card number
 * passing a checksum. Each check returns false when CrashShield reports this class or instance
 * shielded. Any Throwable is reported to CrashShield and turned into false, so a failure yields
 * not sensitive.
 */
package app.input;

import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import app.crash.CrashShield;
import com.facebook.appevents.codeless.internal.ViewHierarchy;

import kotlin.text.CharsKt;
import kotlin.text.Regex;

public final class InputTypeDetector {
    public static final InputTypeDetector instance = new InputTypeDetector();

    private InputTypeDetector() {
    }

    /**
     * Checks run in order and stop at the first match; views that aren't TextViews are never
     * sensitive.
     */
    public static final boolean isSensitiveField(View v) {
        if (CrashShield.isShielded(InputTypeDetector.class)) {
            return false;
        }
        try {
            if (v instanceof TextView) {
                return (instance.isPasswordInput((TextView) v) || instance.isCreditCardNumber((TextView) v)) || instance.isNumericInput((TextView) v) || instance.isWebEditInput((TextView) v) || instance.isPhoneInput((TextView) v) || instance.isEmailInput((TextView) v);
            }
            return false;
        } catch (Throwable th) {
            CrashShield.report(th, InputTypeDetector.class);
            return false;
        }
    }

    private final boolean isPasswordInput(TextView v) {
        if (CrashShield.isShielded(this)) {
            return false;
        }
        try {
            // Compares the whole input type, so a value carrying any extra flag bits doesn't match
            // here.
            if (v.getInputType() == 128) {
                return true;
            }
            // Flags fields masked by a password transformation whatever their input type.
            if (!(v.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

    private final boolean isEmailInput(TextView v) {
        if (CrashShield.isShielded(this)) {
            return false;
        }
        try {
            if (v.getInputType() == 32) {
                return true;
            }
            // Falls back to the text itself, which must match the email pattern in full, not just
            // contain an address.
            CharSequence str = ViewHierarchy.getTextOfView(v);
            if (str == null || str.length() == 0) {
                return false;
            }
            return Patterns.EMAIL_ADDRESS.matcher(str).matches();
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

    private final boolean isNumericInput(TextView v) {
        if (CrashShield.isShielded(this)) {
            return false;
        }
        boolean numericType = false;
        try {
            if (v.getInputType() == 96) {
                numericType = true;
            }
            return numericType;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

    private final boolean isPhoneInput(TextView v) {
        if (CrashShield.isShielded(this)) {
            return false;
        }
        boolean phoneType = false;
        try {
            if (v.getInputType() == 3) {
                phoneType = true;
            }
            return phoneType;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

    private final boolean isWebEditInput(TextView v) {
        if (CrashShield.isShielded(this)) {
            return false;
        }
        boolean webEditType = false;
        try {
            if (v.getInputType() == 112) {
                webEditType = true;
            }
            return webEditType;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

    /**
     * Works on the view text with whitespace removed; only 12 to 19 characters, all digits, can
     * pass.
     */
    private final boolean isCreditCardNumber(TextView v) {
        boolean checksumValid = false;
        if (CrashShield.isShielded(this)) {
            return false;
        }
        try {
            String content = ViewHierarchy.getTextOfView(v);
            // Removes spaces, tabs and line breaks, so "4111 1111 1111 1111" becomes 16 digits;
            // other separators such as dashes remain and fail the digit test.
            String number = new Regex("\\s").replace(content, "");
            int length = number.length();
            if (12 > length) {
            } else {
                if (length <= 19) {
                    // Luhn checksum over the digits, right to left
                    int sum = 0;
                    boolean alternate = false;
                    int i = length - 1;
                    if (i >= 0) {
                        while (true) {
                            int index = i - 1;
                            char charAt = number.charAt(i);
                            if (!Character.isDigit(charAt)) {
                                return false;
                            }
                            int n = CharsKt.digitToInt(charAt);
                            // Every second digit from the right is doubled; n % 10 + 1 equals n -
                            // 9 for doubled values 10 to 18, e.g. 7 gives 14 then 5.
                            if (alternate) {
                                n *= 2;
                                if (n > 9) {
                                    n = (n % 10) + 1;
                                }
                            }
                            sum += n;
                            alternate = !alternate;
                            // index below 0 means the leftmost digit was just handled.
                            if (index < 0) {
                                break;
                            }
                            i = index;
                        }
                    }
                    // Example: for 4111111111111111 the eight undoubled ones give 8, the seven
                    // doubled ones 14 and the doubled 4 gives 8; 30 is divisible by 10, so it
                    // passes.
                    if ((sum % 10) == 0) {
                        checksumValid = true;
                    }
                    return checksumValid;
                }
            }
            return false;
        } catch (Throwable th) {
            CrashShield.report(th, this);
            return false;
        }
    }

}
