/*
 * Wraps one soft keyboard result as a player task that clears the input or sends its text
 * natively, then reports closing when state is 1.
 */
package com.unity3d.player;

// Hands a soft input result over to the native player.
final class SoftInputTask extends UnityPlayer.MainThreadTask
{
  final boolean clear;
  final String input;
  final UnityPlayer player;
  final int state;

  SoftInputTask(UnityPlayer player, boolean clear, String input, int state)
  {
    // The base is an inner class of UnityPlayer, so its enclosing instance is given explicitly.
    player.super();
    this.player = player;
    this.clear = clear;
    this.input = input;
    this.state = state;
  }

  @Override
  public final void applySoftInput()
  {
    // Clear wins over text; a null input sends nothing, yet the close check still runs.
    if (this.clear)
      this.player.clearInput();
    else if (this.input != null)
      this.player.nativeSetInputString(this.input);

    if (this.state == 1)
      this.player.nativeSoftInputClosed();
  }
}
