// Stand-in for the tracking SDK the app calls as d.n.a.a (obfuscated library, not identified, no
// registry serves it): its init configuration (a = app key, b = channel, c = OAID, d/e = optional
// extras).
package d.n.a.a;

public class a {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
}
