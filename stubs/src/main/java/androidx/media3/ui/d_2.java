// Obfuscated name of a media3 ui class (a player view or control class) that the code never tells
// apart: app.ui.click2.DispatchingClickListener kind 2 only null-checks it, so no member is needed.
package androidx.media3.ui;

public class d_2 {
}
