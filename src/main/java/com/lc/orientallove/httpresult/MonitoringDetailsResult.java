/*
 * Detail of a single monitoring entry: name and create_time start as "", platform_id starts as
 * "0", and the image list starts null.
 */
package com.lc.orientallove.httpresult;

import java.util.List;

/**
 * @ClassName MonitoringDetailsResult
 */
public class MonitoringDetailsResult extends BaseDataResult {
    public DataRestult result;

    public class DataRestult{
        public String name = "";
        public String platform_id = "0";
        public String create_time = "";
        public List<String> multiple_file;
    }
}
