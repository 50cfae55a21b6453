package hec.data.statistic;

import java.io.Serializable;

/**
 * STAND-IN for the HEC library's ExtractStatistic: counts of a data write.
 */
public class ExtractStatistic implements Serializable
{
	private int _numberWrittenValues;
	private int _numberMissingValues;

	public void setNumberWrittenValues(int n) { _numberWrittenValues = n; }
	public int getNumberWrittenValues() { return _numberWrittenValues; }
	public void setNumberMissingValues(int n) { _numberMissingValues = n; }
	public int getNumberMissingValues() { return _numberMissingValues; }
}
