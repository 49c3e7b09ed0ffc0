/*
 * Checks the feature-type report in the same way, with the id under the filter name featuretype;
 * ids 31 to 33 are not used by the other tests.
 */
package kd.mmc.pdm.report.manuftech;

import static kd.mmc.pdm.report.manuftech.Records.insert;
import static kd.mmc.pdm.report.manuftech.Records.row;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class FeatureTypeTabRptTest {
    private static List<List<Object>> query(long type) {
        return Records.query(new FeatureTypeTabRpt(), "featuretype", type);
    }

    @Test
    void listsBomsAndSchemesThatUseTheType() throws Exception {
        // The type id goes in the second-to-last column for a BOM and in the last for a scheme,
        // with the other column null.
        insert("pdm_mftbom", 1, "BOM-1", 100, "C", "1", 31, null);
        insert("pdm_proconfigscheme", 2, "PCS-1", "Scheme", 100, "C", "1", null, 31);

        List<List<Object>> rows = query(31);

        assertEquals(Set.of(row("100", null, "BOM-1", "BOM", 1L), row("100", "Scheme", "PCS-1", "产品配置方案", 2L)),
                new HashSet<>(rows));
        // Catches a duplicated row that the set comparison would hide.
        assertEquals(2, rows.size());
    }

    @Test
    void leavesOutUnauditedDisabledAndOtherTypeRecords() throws Exception {
        insert("pdm_mftbom", 1, "BOM-DRAFT", 100, "A", "1", 32, null);
        insert("pdm_proconfigscheme", 2, "PCS-OFF", "Scheme", 100, "C", "0", null, 32);
        insert("pdm_mftbom", 3, "BOM-OTHER", 100, "C", "1", 33, null);

        assertEquals(List.of(), query(32));
    }
}
