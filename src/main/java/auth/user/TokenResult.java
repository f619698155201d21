/*
 * Holds an ID token string and its claims map exactly as the constructor receives them.
 */
package auth.user;

import java.util.Map;

/** ID Token 实体类 */
public class TokenResult {
    //ID 令牌字符串
    public String token;

    public Map<String, Object> claims;

    public TokenResult(String token, Map<String, Object> claims) {
        this.token = token;
        this.claims = claims;
    }
}
