-- The entities the two reports read, one row per innermost entry row with the header fields
-- repeated; a column is named by its property path with '.' as '_'.
CREATE TABLE pdm_mftbom (
    id BIGINT,
    number VARCHAR,
    createorg_id BIGINT,
    status VARCHAR,
    enable VARCHAR,
    entry_featuretype BIGINT,
    entry_subentryentity_chararuleno BIGINT
);

CREATE TABLE pdm_proconfigscheme (
    id BIGINT,
    masterid_number VARCHAR,
    masterid_name VARCHAR,
    createorg_id BIGINT,
    status VARCHAR,
    enable VARCHAR,
    entryentity_featurerule BIGINT,
    featureinfo_featuretype BIGINT
);

CREATE TABLE pdm_route (
    id BIGINT,
    number VARCHAR,
    name VARCHAR,
    createorg_id BIGINT,
    status VARCHAR,
    enable VARCHAR,
    processentry_confruleentryentity_configruleid BIGINT
);

CREATE TABLE pdm_featuredefinition (
    id BIGINT,
    number VARCHAR,
    name VARCHAR,
    status VARCHAR,
    enable VARCHAR,
    configentity_featurerule BIGINT,
    treeentryentity_featurevalueid VARCHAR,
    treeentryentity_entryvaluename VARCHAR,
    treeentryentity_entryvalue VARCHAR,
    treeentryentity_entryconfigrule BIGINT
);
