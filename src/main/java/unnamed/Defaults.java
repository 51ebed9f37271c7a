/*
 * Holds one Config, built with 3, shared by all users of this interface.
 */
package unnamed;

public interface Defaults {

  Config sharedInstance = new Config(3);
}
