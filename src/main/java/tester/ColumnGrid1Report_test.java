/*
 * Builds a DynamicReports report with columns_count string columns and 50 generated rows, then
 * shows it. The constructor calls build, which defines the columns and calls createDataSource for
 * the data. Values only appear in a column when its field name matches a data-source column name.
 */
package tester;

import net.sf.dynamicreports.report.builder.DynamicReports;
import net.sf.dynamicreports.report.builder.column.TextColumnBuilder;
import net.sf.dynamicreports.report.datasource.DRDataSource;
import net.sf.dynamicreports.report.exception.DRException;
import net.sf.jasperreports.engine.JRDataSource;

public class ColumnGrid1Report_test {
	private final int columns_count = 1;
	
	public ColumnGrid1Report_test(){
		build();
	}
	private void build(){
		TextColumnBuilder<String>[] columns = new TextColumnBuilder[columns_count];
		// Columns are numbered from 1, so column i reads field "column" + i, which is the same
		// name createDataSource uses.
		for(int i=1;i<=columns_count;i++){
			columns[i-1] = DynamicReports.col.column("Column" + i, "column" + i, DynamicReports.type.stringType());
		}
		// Only the first column gets a fixed width, and this line needs columns_count to be at
		// least 1.
		columns[0].setFixedWidth(300);
		try {
			DynamicReports.report()
				.columns(columns)
				.setDataSource(createDataSource())
				.show();
		} catch (DRException e) {
			e.printStackTrace();
		}
	}
	
	private JRDataSource createDataSource(){
		String[] columns = new String[columns_count];
		for(int i=1;i<=columns_count;i++){
			columns[i-1] = "column" + i;
		}
		DRDataSource dataSource = new DRDataSource(columns);
		// Row j puts "row baru j" in every column, for j from 1 to 50.
		for(int j=1;j<=50;j++){
				Object[] row = new Object[columns_count];
			for(int i=0;i<columns_count;i++){
				row[i] =  "row baru "+j;
			}
		dataSource.add(row);
		}
		return dataSource;
	}
	
	public static void main(String[] args) {
		new ColumnGrid1Report_test();
	}
}
