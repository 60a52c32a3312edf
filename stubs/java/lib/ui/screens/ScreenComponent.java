// Stand-in for the screen component that app.text.helpers names.
package lib.ui.screens;

public class ScreenComponent {
}
