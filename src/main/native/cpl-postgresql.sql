-- The tables of CPL's ODBC backend, for PostgreSQL. Ids are 32 hex digits, times UNIX seconds.
CREATE TABLE IF NOT EXISTS cpl_sessions (
	id CHAR(32) PRIMARY KEY,
	username TEXT NOT NULL,
	pid INT NOT NULL,
	program TEXT NOT NULL,
	cmdline TEXT NOT NULL,
	start_time BIGINT NOT NULL);

CREATE TABLE IF NOT EXISTS cpl_objects (
	id CHAR(32) PRIMARY KEY,
	name TEXT NOT NULL,
	type TEXT NOT NULL,
	symbol TEXT NOT NULL,
	creation_session CHAR(32) NOT NULL,
	creation_time BIGINT NOT NULL);
CREATE INDEX IF NOT EXISTS cpl_objects_name ON cpl_objects (name, type, symbol);

CREATE TABLE IF NOT EXISTS cpl_versions (
	id CHAR(32) REFERENCES cpl_objects,
	version INT NOT NULL,
	session CHAR(32) NOT NULL,
	creation_time BIGINT NOT NULL,
	PRIMARY KEY (id, version));

CREATE TABLE IF NOT EXISTS cpl_flows (
	to_id CHAR(32) NOT NULL,
	to_version INT NOT NULL,
	from_id CHAR(32) NOT NULL,
	from_version INT NOT NULL,
	type INT NOT NULL,
	FOREIGN KEY (to_id, to_version) REFERENCES cpl_versions,
	FOREIGN KEY (from_id, from_version) REFERENCES cpl_versions);
CREATE INDEX IF NOT EXISTS cpl_flows_to ON cpl_flows (to_id);

CREATE TABLE IF NOT EXISTS cpl_properties (
	id CHAR(32) NOT NULL,
	version INT NOT NULL,
	name TEXT NOT NULL,
	value TEXT NOT NULL,
	FOREIGN KEY (id, version) REFERENCES cpl_versions);
CREATE INDEX IF NOT EXISTS cpl_properties_id ON cpl_properties (id);
CREATE INDEX IF NOT EXISTS cpl_properties_name ON cpl_properties (name, value);
