-- Rule 1001 and feature type 2001 are used by one record of each object type (BOM 1 through two
-- sub-entries); 6 is not audited, 7 not enabled, 8 and 9 use another rule or type.
INSERT INTO pdm_mftbom (id, number, createorg_id, status, enable, entry_featuretype, entry_subentryentity_chararuleno)
VALUES (1, 'BOM-001', 100, 'C', '1', 2001, 1001), (1, 'BOM-001', 100, 'C', '1', 2001, 1001),
       (6, 'BOM-DRAFT', 100, 'A', '1', 2001, 1001), (9, 'BOM-OTHER', 100, 'C', '1', 2002, 1002);
INSERT INTO pdm_proconfigscheme (id, masterid_number, masterid_name, createorg_id, status, enable, entryentity_featurerule, featureinfo_featuretype)
VALUES (2, 'PCS-001', 'Bike scheme', 100, 'C', '1', 1001, 2001), (7, 'PCS-OFF', 'Disabled scheme', 100, 'C', '0', 1001, 2001);
INSERT INTO pdm_route (id, number, name, createorg_id, status, enable, processentry_confruleentryentity_configruleid)
VALUES (3, 'RT-001', 'Frame routing', 100, 'C', '1', 1001), (8, 'RT-OTHER', 'Other routing', 100, 'C', '1', 1002);
INSERT INTO pdm_featuredefinition (id, number, name, status, enable, configentity_featurerule, treeentryentity_featurevalueid, treeentryentity_entryvaluename, treeentryentity_entryvalue, treeentryentity_entryconfigrule)
VALUES (4, 'FT-001', 'Colour', 'C', '1', 1001, NULL, NULL, NULL, NULL), (5, 'FT-002', 'Size', 'C', '1', NULL, '51', 'Large', 'L', 1001);
