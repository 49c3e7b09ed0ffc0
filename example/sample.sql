-- Sample records for the example: rule 1001 and feature type 2001 are used by one record of each
-- object type; the last four rows are not audited, not enabled or bound to another rule or type.
INSERT INTO pdm_mftbom (id, number, createorg_id, status, enable, entry_featuretype, entry_subentryentity_chararuleno)
VALUES (1, 'BOM-001', 100, 'C', '1', 2001, 1001), (1, 'BOM-001', 100, 'C', '1', 2001, 1001);
INSERT INTO pdm_proconfigscheme (id, masterid_number, masterid_name, createorg_id, status, enable, entryentity_featurerule, featureinfo_featuretype)
VALUES (2, 'PCS-001', 'Bike scheme', 100, 'C', '1', 1001, 2001);
INSERT INTO pdm_route (id, number, name, createorg_id, status, enable, processentry_confruleentryentity_configruleid)
VALUES (3, 'RT-001', 'Frame routing', 100, 'C', '1', 1001);
INSERT INTO pdm_featuredefinition (id, number, name, status, enable, configentity_featurerule)
VALUES (4, 'FT-001', 'Colour', 'C', '1', 1001);
INSERT INTO pdm_featuredefinition (id, number, name, status, enable, treeentryentity_featurevalueid, treeentryentity_entryvaluename, treeentryentity_entryvalue, treeentryentity_entryconfigrule)
VALUES (5, 'FT-002', 'Size', 'C', '1', '51', 'Large', 'L', 1001);
INSERT INTO pdm_mftbom (id, number, createorg_id, status, enable, entry_featuretype, entry_subentryentity_chararuleno)
VALUES (6, 'BOM-DRAFT', 100, 'A', '1', 2001, 1001);
INSERT INTO pdm_proconfigscheme (id, masterid_number, masterid_name, createorg_id, status, enable, entryentity_featurerule, featureinfo_featuretype)
VALUES (7, 'PCS-OFF', 'Disabled scheme', 100, 'C', '0', 1001, 2001);
INSERT INTO pdm_route (id, number, name, createorg_id, status, enable, processentry_confruleentryentity_configruleid)
VALUES (8, 'RT-OTHER', 'Other routing', 100, 'C', '1', 1002);
INSERT INTO pdm_mftbom (id, number, createorg_id, status, enable, entry_featuretype, entry_subentryentity_chararuleno)
VALUES (9, 'BOM-OTHER', 100, 'C', '1', 2002, 1002);
