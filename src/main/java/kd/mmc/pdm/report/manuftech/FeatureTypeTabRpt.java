/*
 * Lists the audited, enabled BOMs and product configuration schemes that use one selected feature
 * type. query reads the type id from the filter and queries each entity under the same status and
 * enable conditions. It reshapes both results to createorg, name, number, objecttype, id in that
 * order, unions them and drops duplicate rows.
 */
package kd.mmc.pdm.report.manuftech;

import kd.bos.algo.DataSet;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.report.AbstractReportListDataPlugin;
import kd.bos.entity.report.FilterInfo;
import kd.bos.entity.report.ReportQueryParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 *
 * mmc-pdm-report
 * 特征分类不可用影响关系表
 */
public class FeatureTypeTabRpt extends AbstractReportListDataPlugin {

    /**
     * Class name used as the algo key for both queryDataSet calls.
     */
    private String algoKey = this.getClass().getName();


    @Override
    public DataSet query(ReportQueryParam reportQueryParam, Object o) {
        FilterInfo filterInfo = reportQueryParam.getFilter();
        // Id of the feature type chosen in the report filter; both queries match against it.
        long featuretype = filterInfo.getLong("featuretype");
        //states状态为可用（已审核），enable禁用状态为启用
        QFilter statusQFilter = new QFilter("status", "=", "C");
        QFilter useQFilter = new QFilter("enable", "=", "1");

        //物料清单：分录中的特征分类与所选特征分类相同

        QFilter bomQFilter = new QFilter("entry.featuretype", "=", featuretype);
        bomQFilter.and(statusQFilter).and(useQFilter);
        DataSet bomDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_mftbom", "id,number,createorg.id createorg",
                bomQFilter.toArray(), null);

        // BOMs have no name field, so a null name keeps the column list equal to the product
        // branch for the union.
        bomDataSet = bomDataSet.addNullField("name");
        bomDataSet = bomDataSet.addField("'BOM'", "objecttype");
        bomDataSet = bomDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");


        //产品配置方案：特征信息中的特征分类与所选特征分类相同
        QFilter productQFilter = new QFilter("featureinfo.featuretype", "=", featuretype);
        productQFilter.and(statusQFilter).and(useQFilter);
        DataSet productDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_proconfigscheme",
                "id,masterid.number number,masterid.name name,createorg.id createorg", productQFilter.toArray(), null);
        // Localized label embedded as a quoted literal, giving every scheme row the same
        // objecttype.
        String productObjectType = ResManager.loadKDString("产品配置方案", "FeatureTypeTabRpt_0", "mmc-pdm-report");

        productDataSet = productDataSet.addField("'" + productObjectType + "'", "objecttype");
        productDataSet = productDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

        //合并数据集
        bomDataSet = bomDataSet.union(productDataSet);

        // A BOM with several entries of this feature type yields repeated rows, which distinct
        // reduces to one.
        return bomDataSet.distinct();
    }

}
