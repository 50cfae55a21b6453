package hec.heclib.grid;

import java.io.Serializable;

/**
 * STAND-IN for the HEC-DSS library's GridInfo: where a grid lies (lower
 * left cell and counts, in cells of cellSize) and what it holds.
 */
public class GridInfo implements Serializable
{
	public int gridType = 400;
	public String units = "";
	public int dataType;
	public int lowerLeftCellX;
	public int lowerLeftCellY;
	public int numberOfCellsX;
	public int numberOfCellsY;
	public float cellSize;
	public float minDataValue;
	public float maxDataValue;
	public float meanDataValue;

	public double getMinDataValue() { return minDataValue; }
	public double getMaxDataValue() { return maxDataValue; }
}
