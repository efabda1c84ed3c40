// Stand-in for the aggregation fallback's time range.
package x0;

public abstract class y_2 {}
