/*
 * Abstract base declaring two dispatch overloads over Listener3 and ChartData.
 */
package app.ui;

public abstract class ResultCallback4 {
  public abstract void dispatch(Listener3 idType);

  public abstract void dispatch(ChartData listener, Listener3 ignoredData);
}
