/*
 * Returns true only for mode 0, 1 or 2; every other int, negatives included, gives false.
 */
package map.options;

public final class ModeCheck
{
	public static boolean isValid(int mode)
	{
		if (mode!=0 && mode!=1 && mode!=2)
		{
			return false;
		}
		else
		{
			return true;
		}
	}
}
