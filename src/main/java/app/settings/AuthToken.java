/*
 * Value holder for one token string, with equality, hashing and text form all based on that field.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;


public class AuthToken {

    public String token;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AuthToken)) {
            return false;
        }
        AuthToken other = (AuthToken) obj;
        // Objects.equals treats two null tokens as equal. Because the test is instanceof, a
        // subclass with the same token also compares equal.
        if (!Objects.equals(token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For a one-element array this is 31 plus the token's hash, or 31 for a null token. Since
        // token is public and mutable, changing it changes the hash.
        return Arrays.hashCode(new Object[]{token});
    }

    @Override
    public String toString() {
        Objects.requireNonNull(this, "null reference");
        List<String> toStringHelper = new ArrayList<>();
        String value = token;
        Objects.requireNonNull("token", "null reference");
        // The capacity 5 + 1 covers "token" and "=". A null token prints as "token=null".
        toStringHelper.add(new StringBuilder(5 + 1 + String.valueOf(value).length()).append("token").append("=").append(value).toString());
        StringBuilder valueToStringHelper = new StringBuilder(100);
        // getSimpleName uses the runtime class, so token "abc" prints "AuthToken{token=abc}" here
        // and a subclass prints its own name.
        valueToStringHelper.append(getClass().getSimpleName());
        valueToStringHelper.append('{');
        int index = 0;

        for (int size = toStringHelper.size(); index < size; ++index) {
            valueToStringHelper.append((String) toStringHelper.get(index));
            if (index < size - 1) {
                valueToStringHelper.append(", ");
            }
        }

        valueToStringHelper.append('}');
        return valueToStringHelper.toString();

    }

    public AuthToken(String token) {
        this.token = token;
    }
}
