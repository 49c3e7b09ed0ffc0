/*
 * Lists the audited, enabled records that use one selected characteristic rule: BOMs, product
 * configuration schemes, routings, features and feature values. query reads the rule id from the
 * report filter and runs one query per object type under the same status and enable conditions. It
 * then reshapes each result to createorg, name, number, objecttype, id in that order, unions them
 * and drops duplicate rows; the union depends on every branch ending with that identical column
 * list.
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
 * 特征规则不可用影响关系表
 */
public class CharaRuleTabRpt extends AbstractReportListDataPlugin {
    /**
     * Class name used as the algo key for every queryDataSet call in this report.
     */
    private  String algoKey =    this.getClass().getName();
    @Override
    public DataSet query(ReportQueryParam reportQueryParam, Object o) {
        FilterInfo filterInfo = reportQueryParam.getFilter();
        // Id of the characteristic rule chosen in the report filter; every branch below matches
        // against it.
        long chararule = filterInfo.getLong("chararule");

        //states状态为可用（已审核），enable禁用状态为启用
        QFilter statusQFilter = new QFilter("status", "=", "C");
        // These two conditions are attached to all five queries, so an unaudited or disabled
        // record is never listed, whatever rule it uses.
        QFilter useQFilter = new QFilter("enable", "=", "1");

        //物料清单：分录子分录中的特征规则与所选特征规则相同

        QFilter bomQFilter = new QFilter("entry.subentryentity.chararuleno", "=", chararule);
        bomQFilter.and(statusQFilter).and(useQFilter);
        // Matching happens through sub-entry rows, so a BOM whose sub-entries use the rule more
        // than once can come back as repeated rows until the final distinct.
        DataSet bomDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_mftbom", "id,number,createorg.id createorg",
                bomQFilter.toArray(), null);

        // BOMs have no name field, so a null name column is added to keep the shape the union
        // needs.
        bomDataSet = bomDataSet.addNullField("name");
        bomDataSet = bomDataSet.addField("'BOM'", "objecttype");
        // createorg is cast to String in every branch so its type agrees with the feature
        // branches, where it starts as an added null field.
        bomDataSet = bomDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

        //产品配置方案：分录中的特征规则与所选特征规则相同
        QFilter productQFilter = new QFilter("entryentity.featurerule", "=", chararule);
        productQFilter.and(statusQFilter).and(useQFilter);
        DataSet productDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_proconfigscheme",
                "id,masterid.number number,masterid.name name,createorg.id createorg", productQFilter.toArray(), null);
        // The label is a localized resource embedded as a quoted literal in the next expression,
        // giving every row of this branch a constant objecttype.
        String productObjectType = ResManager.loadKDString("产品配置方案", "CharaRuleTabRpt_1", "mmc-pdm-report");

        productDataSet = productDataSet.addField("'" +productObjectType + "'", "objecttype");
        productDataSet = productDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

        //工艺路线：工序的配置规则与所选特征规则相同
        QFilter routingQFilter = new QFilter("processentry.confruleentryentity.configruleid", "=", chararule);
        routingQFilter.and(statusQFilter).and(useQFilter);
        DataSet routingDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_route", "id,number,name,createorg.id createorg",
                routingQFilter.toArray(), null);
        String routingObjectType = ResManager.loadKDString("工艺路线", "CharaRuleTabRpt_2", "mmc-pdm-report");

        routingDataSet = routingDataSet.addField("'"+routingObjectType+"'", "objecttype");
        routingDataSet = routingDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

        //特征：配置分录中的特征规则与所选特征规则相同
        QFilter featureQFilter = new QFilter("configentity.featurerule", "=", chararule);
        featureQFilter.and(statusQFilter).and(useQFilter);
        DataSet featureDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_featuredefinition", "id,number,name",
                featureQFilter.toArray(), null);
        featureDataSet = featureDataSet.addNullField("createorg");
        String featureObjectType = ResManager.loadKDString("特征", "CharaRuleTabRpt_3", "mmc-pdm-report");

        featureDataSet = featureDataSet.addField("'"+featureObjectType+"'", "objecttype");
        featureDataSet = featureDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,id");

        //特征值
        QFilter featureValueQFilter = new QFilter("treeentryentity.entryconfigrule", "=", chararule);
        featureValueQFilter.and(statusQFilter).and(useQFilter);
        // Feature values come from the same entity as features but yield one row per matching tree
        // entry, taking id, name and number from that entry.
        DataSet featureValueDataSet = QueryServiceHelper.queryDataSet(algoKey, "pdm_featuredefinition",
                "treeentryentity.featurevalueid id,treeentryentity.entryvaluename name,treeentryentity.entryvalue number",featureValueQFilter.toArray(), null);
        featureValueDataSet = featureValueDataSet.addNullField("createorg");
        String featureValueObjectType = ResManager.loadKDString("特征值", "CharaRuleTabRpt_4", "mmc-pdm-report");

        featureValueDataSet =  featureValueDataSet.addField("'" + featureValueObjectType + "'", "objecttype");
        //空的特征值id先替换为'111'，再转换为Long
        featureValueDataSet = featureValueDataSet.select("cast(createorg as String) as createorg,name,number,objecttype,case when id='' then '111' else id end as id ");
        featureValueDataSet = featureValueDataSet.select("createorg,name,number,objecttype,cast(id as Long) as id");
        featureValueDataSet.print(true);
        //合并数据集
        bomDataSet = bomDataSet.union(productDataSet)
                .union(routingDataSet)
                .union(featureDataSet)
                .union(featureValueDataSet);

        // Removes rows repeated within or across branches before the report shows them.
        return bomDataSet.distinct();
    }
}
