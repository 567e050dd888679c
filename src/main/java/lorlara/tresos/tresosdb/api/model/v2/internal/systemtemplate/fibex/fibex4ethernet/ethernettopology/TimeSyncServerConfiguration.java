/*
 * Maps one time-sync server configuration entity onto rows of the SYS2_TimeSyncServerConfiguration
 * table and exposes it through a generic, name-based model interface. The static loaders run a
 * query, reuse entities from the persistent entity cache or build new ones that read their own
 * row, and can then follow references. dbLoad fills the five attributes, dbSave inserts or
 * rewrites the whole row, and dbDelete removes it. Each attribute setter writes through via dbSave
 * once the entity is persistent, while m_dbLoop suppresses those writes during loading. The single
 * parent link to a TimeSynchronization is kept on both sides and is filled lazily for all cached
 * instances at once.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncTechnologyEnum;

import java.util.Map;

public class TimeSyncServerConfiguration extends lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable
	implements IPersistentEntity
		,IIdentifiableClassEntity
		,ITimeSyncServerConfiguration
		,IConstants
		,IModelElementNames
{
	/**
	 * Bit 1 marks priority as set and bit 2 marks syncInterval as set, because primitives cannot
	 * be null; the string and enum attributes use null instead. Example: after setPriority and
	 * setSyncInterval the mask is 3, and setPriorityInvalid leaves 3 & ~1 = 2.
	 */
	private long m_validMask = 0;

	/**
	 * After an attribute is marked unset, the two primitive fields keep their last value; only
	 * m_validMask says whether it counts.
	 */
	protected long m_priority;
	protected double m_syncInterval;
	protected String m_timeSyncServerIdentifier;
	protected TimeSyncTechnologyEnum m_timeSyncTechnology;

	/**
	 * Used by newInstance; the result has no short name, no database and no ID.
	 */
	protected TimeSyncServerConfiguration() {}

	/**
	 * Rejects an empty short name before storing it. The entity stays transient until
	 * dbSave(TresosDB) gives it a row.
	 */
	public TimeSyncServerConfiguration(String shortName)
	{
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);        
	}

	@Override
	public Class< ? extends IEntity> getClassType()
	{
		return ITimeSyncServerConfiguration.class;
	}

	@Override
	public Class< ? > dbGetType()
	{
		return TimeSyncServerConfiguration.class;
	}

	/**
	 * Binds the entity to an existing row ID and reads all attributes with its own query. If no
	 * row has this ID, dbLoad returns false and the fields keep their defaults, since the result
	 * is ignored here.
	 */
	@Deprecated
	public TimeSyncServerConfiguration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads attributes from the current row of a caller's result set, laid out as dbLoad expects:
	 * the ID in column 1, then the columns named in attributes, in order. The result set is left
	 * open.
	 */
	@Deprecated
	public TimeSyncServerConfiguration(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<java.lang.String> attributes)
	{
		super();
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	/**
	 * The superclass is only invoked when the database really changes, so repeated calls with the
	 * current database do nothing.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads every row of the table. The ID-only statement is cached on the accessor by name and
	 * built on first use. Because attributes is null, each newly built entity runs its own
	 * attribute query.
	 */
	public static java.util.LinkedHashSet<ITimeSyncServerConfiguration> dbClassLoadTimeSyncServerConfiguration(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement("TimeSyncServerConfiguration_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TimeSyncServerConfiguration_selectIds", accessor.createSelectIds("SYS2_TimeSyncServerConfiguration", "ID", null, null));
		}
		return TimeSyncServerConfiguration.dbClassLoadTimeSyncServerConfiguration(tresosDB, selectIds, null, recurse);
	}

	public static ITimeSyncServerConfiguration dbClassLoadTimeSyncServerConfiguration(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Unlike the other statements here, this one is built on each call instead of being looked
		// up first.
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("TimeSyncServerConfiguration_selectClassById", accessor.createSelectRowById("SYS2_TimeSyncServerConfiguration", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<ITimeSyncServerConfiguration> loadedClasses = dbClassLoadTimeSyncServerConfiguration(tresosDB, selectClassById, null, recurse);
		// Returns the first entity found, or null when no row matched or the query failed.
		return ((loadedClasses != null) && (loadedClasses.size() > 0)) ? loadedClasses.iterator().next() : null;
	}

	public static java.util.LinkedHashSet<ITimeSyncServerConfiguration> dbClassLoadTimeSyncServerConfiguration(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		return dbClassLoadTimeSyncServerConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Central loader shared by the overloads above. When referingIds is given, it also records,
	 * for each entity, the referring ID held in the last column of its row.
	 */
	public static java.util.LinkedHashSet<ITimeSyncServerConfiguration> dbClassLoadTimeSyncServerConfiguration(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSyncServerConfiguration>> referingIds)
	{
		// Keeps row order. A cached instance met twice is stored once.
		java.util.LinkedHashSet<ITimeSyncServerConfiguration> classes = new java.util.LinkedHashSet<ITimeSyncServerConfiguration>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor lock for the whole read keeps other code that synchronizes on
			// the accessor from using it while this result set is open.
			synchronized(accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				// A null result is treated like an empty query.
				if (result == null) {
					return classes;
				}
				// The column count is needed only when referingIds is given. The caller's query
				// then carries the referring ID in its last column. Example: with 3 columns,
				// result.getLong(3) is paired with each entity.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITimeSyncServerConfiguration o = TimeSyncServerConfiguration.dbClassLoadCreateClassTimeSyncServerConfiguration(tresosDB, result, attributes);
					// Rows whose ID could not be read are skipped; the error is already queued.
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSyncServerConfiguration>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// References are followed only after the result set is closed and the lock released,
			// so the queries run by dbLoadReferenced are not nested inside this read.
			if (recurse) {
				for (ITimeSyncServerConfiguration o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			// An SQL failure ends the loop. The entities gathered so far are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static java.util.LinkedHashMap<String, ITimeSyncServerConfiguration> dbClassLoadIdentifiableTimeSyncServerConfiguration(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableTimeSyncServerConfiguration(tresosDB, statement, attributes, recurse, null);
	}

	public static java.util.LinkedHashMap<String, ITimeSyncServerConfiguration> dbClassLoadIdentifiableTimeSyncServerConfiguration(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<java.lang.String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSyncServerConfiguration>> referingIds)
	{
		// Same loader, but keyed by short name.
		java.util.LinkedHashMap<String, ITimeSyncServerConfiguration> classes = new java.util.LinkedHashMap<String, ITimeSyncServerConfiguration>();
		try {
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) {
					return classes;
				}
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ITimeSyncServerConfiguration o = TimeSyncServerConfiguration.dbClassLoadCreateClassTimeSyncServerConfiguration(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// A later row with an equal short name replaces the earlier value but keeps
					// the earlier key's position. Both rows still get a referingIds pair.
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSyncServerConfiguration>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			if (recurse) {
				for (ITimeSyncServerConfiguration o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * Turns the current row into an entity. Column 1 always holds the row ID.
	 */
	private static ITimeSyncServerConfiguration dbClassLoadCreateClassTimeSyncServerConfiguration(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
	{
		try {
			long id = result.getLong(1);
			lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache keeps one instance per ID. An entity already loaded is returned as it is,
			// and its attributes are not read again from this row.
			ITimeSyncServerConfiguration o = (ITimeSyncServerConfiguration) accessor.getPersistentEntityCache().getEntity(TimeSyncServerConfiguration.class, id);
			if (o == null) {
				// Without an attribute list, the constructor issues its own single-row query. With
				// one, it reads this row directly.
				if (attributes == null) {
					o = new TimeSyncServerConfiguration(tresosDB, id);
				} else {
					o = new TimeSyncServerConfiguration(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes dbLoad run its own query.
		return dbLoad(null, null);
	}

	public boolean dbLoad(java.sql.ResultSet result, java.util.List<java.lang.String> attributes) throws TresosDBException
	{
		// Both checks must pass. A transient entity has a negative ID, and one that was never
		// bound has no database.
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			boolean ownQuery = false;
			// A caller's row is used only when both the result set and its attribute list are
			// given. Otherwise a fresh query fetches the five attributes by ID, and attributes is
			// replaced by the matching name list.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("TimeSyncServerConfiguration_selectClassSingleAttributes");
				String[] attrs = new String[] {
					"shortName"
					,"priority"
					,"syncInterval"
					,"timeSyncServerIdentifier"
					,"timeSyncTechnology"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("TimeSyncServerConfiguration_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TimeSyncServerConfiguration", "ID", null, attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// No matching row means the ID is not in the table. The fields are left
					// unchanged.
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (java.sql.SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// Every setter below ends in dbSave, which returns at once while m_dbLoop is true,
				// so loading never writes the values straight back. The finally block clears the
				// flag on every exit.
				m_dbLoop = true;
				// JDBC columns start at 1 and column 1 holds the ID, so an attribute at list
				// position p sits in column p + 2. Example: priority at position 1 is read from
				// column 3. A name missing from attributes gives -1, which selects column 1.
				int idx = attributes.indexOf("shortName") + 2;
				// The test reads the column's type from the result metadata, not the value in this
				// row. The else branch marks the attribute unset.
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					this.setShortNameInvalid();
				}
				idx = attributes.indexOf("priority") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setPriority(result.getLong(idx));
				} else {
					this.setPriorityInvalid();
				}
				idx = attributes.indexOf("syncInterval") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setSyncInterval(result.getDouble(idx));
				} else {
					this.setSyncIntervalInvalid();
				}
				idx = attributes.indexOf("timeSyncServerIdentifier") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					setTimeSyncServerIdentifier(result.getString(idx));
				} else {
					this.setTimeSyncServerIdentifierInvalid();
				}
				idx = attributes.indexOf("timeSyncTechnology") + 2;
				if (result.getMetaData().getColumnType(idx) != java.sql.Types.NULL) {
					// The stored text, written by dbSave with toString, is turned back into a
					// constant with valueOf. valueOf throws IllegalArgumentException for text that
					// names no constant.
					setTimeSyncTechnology(TimeSyncTechnologyEnum.valueOf(result.getString(idx)));
				} else {
					this.setTimeSyncTechnologyInvalid();
				}
				// Only a result set opened here is closed. A caller's result set stays open for
				// its further rows.
				if (ownQuery) {
					result.close();
				}
			} catch (java.sql.SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			m_customAttributes = null;
			return true;
		}
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// The link to the TimeSynchronization is the only reference. It is loaded without forcing
		// a reload once the class-wide loaded flag is set.
		dbLoadTimeSynchronization(false);
	}

	@Override
	public void dbSave() throws TresosDBException
	{
		// Saves only an entity that already has a row, so setters on a transient entity just
		// change fields. The first row is written by dbSave(TresosDB).
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Returns without writing while dbLoad is filling the fields.
		if (m_dbLoop) {
			return;
		}
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already persistent and gets an explicit database only continues for a
		// references-only save (refs == DB_SAVE_ASSOCIATIONS). Any other refs value returns without writing.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// A null argument means the entity's own database. A non-null one is adopted before
		// anything is written.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		IEntity parentEntity = (IEntity) modelGetParent();
		// A linked parent must live in the same database as the one being saved to.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is running. A save made inside an outer transaction
		// joins it and leaves the commit to that caller.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// An associations-only save needs an existing row and writes no attributes.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);
			} else {
				if (m_dbId < 0) {
					// Parameter positions 1 to 5 follow the column order given to createInsertRow.
					// Unset attributes are stored as SQL NULL, with a type matching the column.
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TimeSyncServerConfiguration_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("TimeSyncServerConfiguration_insertSingleAttributes", accessor.createInsertRow("SYS2_TimeSyncServerConfiguration", null, new String[] {
								"shortName"
								,"priority"
								,"syncInterval"
								,"timeSyncServerIdentifier"
								,"timeSyncTechnology"
							}));
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isPriorityValid()) {
							insertSingleAttributes.setLong(2, getPriority());
						} else {
							insertSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						if (isSyncIntervalValid()) {
							insertSingleAttributes.setDouble(3, getSyncInterval());
						} else {
							insertSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
						}
						if (isTimeSyncServerIdentifierValid()) {
							insertSingleAttributes.setString(4, getTimeSyncServerIdentifier());
						} else {
							insertSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isTimeSyncTechnologyValid()) {
							insertSingleAttributes.setString(5, getTimeSyncTechnology().toString());
						} else {
							insertSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
						// Exactly one inserted row is expected. Otherwise the error is queued and
						// the return skips the commit, so the finally block rolls back a
						// transaction opened here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID makes the entity persistent. From here on, plain setter
						// calls go through dbSave().
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes are saved only once the ID exists. The entity then enters
					// the cache, so later loads by this ID return this same instance.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveTimeSynchronization(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Rewrites all five columns in one statement. Parameter 6 is the ID that
					// selects the row.
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TimeSyncServerConfiguration_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("TimeSyncServerConfiguration_updateSingleAttributes", accessor.createUpdateRow("SYS2_TimeSyncServerConfiguration", "ID", null, new String[] {
								"shortName"
								,"priority"
								,"syncInterval"
								,"timeSyncServerIdentifier"
								,"timeSyncTechnology"
							}));
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(1, getShortName());
						} else {
							updateSingleAttributes.setNull(1, java.sql.Types.VARCHAR);
						}
						if (isPriorityValid()) {
							updateSingleAttributes.setLong(2, getPriority());
						} else {
							updateSingleAttributes.setNull(2, java.sql.Types.INTEGER);
						}
						if (isSyncIntervalValid()) {
							updateSingleAttributes.setDouble(3, getSyncInterval());
						} else {
							updateSingleAttributes.setNull(3, java.sql.Types.DOUBLE);
						}
						if (isTimeSyncServerIdentifierValid()) {
							updateSingleAttributes.setString(4, getTimeSyncServerIdentifier());
						} else {
							updateSingleAttributes.setNull(4, java.sql.Types.VARCHAR);
						}
						if (isTimeSyncTechnologyValid()) {
							updateSingleAttributes.setString(5, getTimeSyncTechnology().toString());
						} else {
							updateSingleAttributes.setNull(5, java.sql.Types.VARCHAR);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// Any count other than one, such as zero when no row has this ID, is
						// queued as a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TimeSyncServerConfiguration"));
							return;
						}
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		} finally {
			// Rolls back only a transaction opened here that was not committed, which happens
			// after an early return or an exception above.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent()) {
			return;
		}
		// setTimeSynchronization(null) ends in dbUnsetTimeSynchronization, which calls dbDelete
		// again on this entity.
		unsetAllTimeSynchronization();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TimeSyncServerConfiguration_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("TimeSyncServerConfiguration_removeSingleAttributes", accessor.deleteRowById("SYS2_TimeSyncServerConfiguration", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				// A TresosDBException here is queued, and the transaction still commits.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (java.sql.SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
		// Whatever happened above, the entity leaves the cache and becomes transient with ID -1,
		// so later setters no longer save.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

	/**
	 * The parent link. Each side holds the other, and nonRecursiveSetTimeSynchronization keeps
	 * them in step. Read it only after dbLoadTimeSynchronization, because a persistent entity
	 * fills it lazily.
	 */
	private ITimeSynchronization m_timeSynchronization = null;

	/**
	 * Setters are synchronized on this entity and write the whole row through dbSave when the
	 * entity is persistent.
	 */
	@Override
	public synchronized void setPriority(long priority) throws TresosDBException
	{
		m_priority = priority;
		m_validMask |= 1;
		dbSave();
	}

	@Override
	public synchronized long getPriority()
	{
		return m_priority;
	}

	/**
	 * getPriority returns 0 or a stale value for an unset attribute. This method throws instead
	 * when the valid bit is clear.
	 */
	@Override
	public synchronized long getValidPriority() throws TresosDBException
	{
		if (!isPriorityValid()) {
			throw newInvalidQueryException("Priority");
		}
		return getPriority();
	}

	@Override
	public synchronized boolean isPriorityValid()
	{
		return (m_validMask & 1) == 1;
	}

	/**
	 * Each Optional method returns a fixed answer and enforces nothing here. Priority and
	 * timeSyncServerIdentifier report true; syncInterval and timeSyncTechnology report false.
	 */
	@Override
	public synchronized boolean isPriorityOptional()
	{
		return true;
	}

	@Override
	public synchronized void setPriorityInvalid() throws TresosDBException
	{
		m_validMask &= ~1;
		dbSave();
	}

	@Override
	public synchronized void setSyncInterval(double syncInterval) throws TresosDBException
	{
		m_syncInterval = syncInterval;
		m_validMask |= 2;
		dbSave();
	}

	@Override
	public synchronized double getSyncInterval()
	{
		return m_syncInterval;
	}

	@Override
	public synchronized double getValidSyncInterval() throws TresosDBException
	{
		if (!isSyncIntervalValid()) {
			throw newInvalidQueryException("SyncInterval");
		}
		return getSyncInterval();
	}

	@Override
	public synchronized boolean isSyncIntervalValid()
	{
		return (m_validMask & 2) == 2;
	}

	@Override
	public synchronized boolean isSyncIntervalOptional()
	{
		return false;
	}

	@Override
	public synchronized void setSyncIntervalInvalid() throws TresosDBException
	{
		m_validMask &= ~2;
		dbSave();
	}

	/**
	 * No valid bit exists for this attribute, so passing null has the same effect as
	 * setTimeSyncServerIdentifierInvalid.
	 */
	@Override
	public synchronized void setTimeSyncServerIdentifier(String timeSyncServerIdentifier) throws TresosDBException
	{
		m_timeSyncServerIdentifier = timeSyncServerIdentifier;
		dbSave();
	}

	@Override
	public synchronized String getTimeSyncServerIdentifier()
	{
		return m_timeSyncServerIdentifier;
	}

	@Override
	public synchronized String getValidTimeSyncServerIdentifier() throws TresosDBException
	{
		if (!isTimeSyncServerIdentifierValid()) {
			throw newInvalidQueryException("TimeSyncServerIdentifier");
		}
		return getTimeSyncServerIdentifier();
	}

	@Override
	public synchronized boolean isTimeSyncServerIdentifierValid()
	{
		return m_timeSyncServerIdentifier != null;
	}

	@Override
	public synchronized boolean isTimeSyncServerIdentifierOptional()
	{
		return true;
	}

	@Override
	public synchronized void setTimeSyncServerIdentifierInvalid() throws TresosDBException
	{
		m_timeSyncServerIdentifier = null;
		dbSave();
	}

	/**
	 * Validity is non-null here too. Passing null unsets the technology and stores NULL on save.
	 */
	@Override
	public synchronized void setTimeSyncTechnology(TimeSyncTechnologyEnum timeSyncTechnology) throws TresosDBException
	{
		m_timeSyncTechnology = timeSyncTechnology;
		dbSave();
	}

	@Override
	public synchronized TimeSyncTechnologyEnum getTimeSyncTechnology()
	{
		return m_timeSyncTechnology;
	}

	@Override
	public synchronized TimeSyncTechnologyEnum getValidTimeSyncTechnology() throws TresosDBException
	{
		if (!isTimeSyncTechnologyValid()) {
			throw newInvalidQueryException("TimeSyncTechnology");
		}
		return getTimeSyncTechnology();
	}

	@Override
	public synchronized boolean isTimeSyncTechnologyValid()
	{
		return m_timeSyncTechnology != null;
	}

	@Override
	public synchronized boolean isTimeSyncTechnologyOptional()
	{
		return false;
	}

	@Override
	public synchronized void setTimeSyncTechnologyInvalid() throws TresosDBException
	{
		m_timeSyncTechnology = null;
		dbSave();
	}

	/**
	 * Goes through setTimeSynchronization, so the same checks apply.
	 */
	protected void setTimeSynchronization_(final ITimeSynchronization timeSynchronization)
	{
		setTimeSynchronization(timeSynchronization);
	}

	/**
	 * Casts to the concrete TimeSynchronization class. Any other ITimeSynchronization
	 * implementation raises ClassCastException.
	 */
	protected TimeSynchronization getTimeSynchronization_()
	{
		dbLoadTimeSynchronization(false);
		return (TimeSynchronization) m_timeSynchronization;
	}

	@Override
	public void setTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException
	{
		// Loads the link first, so the equality test compares against the stored parent and not an
		// unfilled null.
		dbLoadTimeSynchronization(false);
		if (m_timeSynchronization == timeSynchronization) {
			return;
		}
		// The checks run before any change, so a rejected call leaves both sides untouched.
		checkSetTimeSynchronization(timeSynchronization);
		nonRecursiveSetTimeSynchronization(timeSynchronization);
	}

	/**
	 * Updates both ends of the one-to-one link without the checks made by setTimeSynchronization.
	 */
	public void nonRecursiveSetTimeSynchronization(ITimeSynchronization timeSynchronization) throws TresosDBException
	{
		dbLoadTimeSynchronization(false);
		if (m_timeSynchronization == timeSynchronization) {
			return;
		}
		ITimeSynchronization old = m_timeSynchronization;
		// The old parent drops its pointer to this server through its own non-recursive setter, so
		// the call does not come back here.
		if (old instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization) {
			((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization) old).nonRecursiveSetTimeSyncServer(null);
		}
		// Clearing the parent deletes this entity's row through dbUnsetTimeSynchronization and
		// then detaches it from its database. A persistent configuration therefore does not stay
		// stored without its TimeSynchronization.
		if (timeSynchronization == null) {
			m_timeSynchronization = null;
			dbUnsetTimeSynchronization(old);
			this.dbSetTresosDB(null);
		}
		m_timeSynchronization = timeSynchronization;
		if (m_timeSynchronization != null) {
			// If the new parent already holds another server, that server is unlinked first
			// through this same method with null. A persistent server goes down the deleting path
			// above.
			if (m_timeSynchronization.getTimeSyncServer() instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration) {
				((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration) m_timeSynchronization.getTimeSyncServer()).nonRecursiveSetTimeSynchronization(null);
			}
			if (m_timeSynchronization instanceof lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization) {
				((lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization) m_timeSynchronization).nonRecursiveSetTimeSyncServer((ITimeSyncServerConfiguration) this);
			}
			// This entity then follows the parent's database, which is null for a transient
			// parent.
			this.dbSetTresosDB(m_timeSynchronization.dbGetTresosDB());
			dbSetTimeSynchronization(m_timeSynchronization);
		}
	}

	private void checkSetTimeSynchronization(final ITimeSynchronization timeSynchronization) throws TresosDBException
	{
		// Null is always accepted; nonRecursiveSetTimeSynchronization handles the clearing.
		if (timeSynchronization == null) {
			return;
		}
		// A persistent entity without a parent counts as a root and may not be given one.
		if ((this.dbGetTresosDB() != null) && (!this.modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((this.dbGetTresosDB() != null) && (timeSynchronization.dbGetTresosDB() != null) && (this.dbGetTresosDB() != timeSynchronization.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * Used by dbDelete to detach from the parent before the row is removed.
	 */
	protected void unsetAllTimeSynchronization() throws TresosDBException
	{
		setTimeSynchronization(null);
	}

	@Override
	public ITimeSynchronization getTimeSynchronization() throws TresosDBException
	{
		dbLoadTimeSynchronization(false);
		return m_timeSynchronization;
	}

	@Override
	public ITimeSynchronization getValidTimeSynchronization() throws TresosDBException
	{
		if (!isTimeSynchronizationValid()) {
			throw newInvalidQueryException("TimeSynchronization");
		}
		return getTimeSynchronization();
	}

	@Override
	public boolean isTimeSynchronizationValid() throws TresosDBException
	{
		// Validity comes from the loaded link, not from a mask bit.
		dbLoadTimeSynchronization(false);
		return m_timeSynchronization != null;
	}

	@Override
	public boolean isTimeSynchronizationOptional()
	{
		return true;
	}

	private void dbSetTimeSynchronization(final ITimeSynchronization timeSynchronization) throws TresosDBException
	{
		dbSetTimeSynchronization(timeSynchronization, DB_SAVE_BOTH);
	}

	private void dbSetTimeSynchronization(final ITimeSynchronization timeSynchronization, int ref) throws TresosDBException
	{
	}

	/**
	 * Removing the link removes the entity itself: dbDelete deletes its row when it is persistent.
	 */
	private void dbUnsetTimeSynchronization(final ITimeSynchronization timeSynchronization)
	{
		dbDelete();
	}

	/**
	 * Fills the parent links of the configurations in the cache with one join query.
	 */
	protected void dbLoadTimeSynchronization(boolean recurse) throws TresosDBException
	{
		if (!this.dbIsPersistent()) {
			return;
		}
		lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized(accessor) {
			// The loaded flag is kept per class, keyed by type and 0, not per entity. The first
			// load fills the links of every cached configuration. Later calls return here unless
			// recurse forces a reload.
			if (!recurse && cache.isLoaded(this.dbGetType(), 0)) {
				return;
			}
			// An empty attribute list makes the join return IDs only, so each TimeSynchronization
			// is built through its own attribute query.
			java.util.List<String> dbLoadAttributesTimeSynchronization = java.util.Arrays.asList(
					new String[] {
			});
			java.sql.PreparedStatement query = accessor.getPreparedStatement("TimeSyncServerConfiguration_dbLoadTimeSynchronization");
			try {
				if (query == null) {
					// Selects TimeSynchronization IDs joined to this table through the
					// TimeSyncServerConfiguration_TimeSynchronization_ID column. The loader pairs
					// each entity with the row's last column, which is used below as a
					// configuration ID.
					query = accessor.createPreparedStatement("TimeSyncServerConfiguration_dbLoadTimeSynchronization", accessor.createSelectIdsFromJoin("SYS2_TimeSynchronization", "ID", null, "SYS2_TimeSyncServerConfiguration", "ID", "TimeSyncServerConfiguration_TimeSynchronization_ID", dbLoadAttributesTimeSynchronization.toArray(new String[dbLoadAttributesTimeSynchronization.size()])));
				}
				java.util.List<lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSynchronization>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSynchronization>>();
				TimeSynchronization.dbClassLoadTimeSynchronization(m_tresosDB, query, dbLoadAttributesTimeSynchronization, recurse, referencedIds);
				// Cleared first, so this entity ends with no parent when no pair names it.
				m_timeSynchronization = null;
				boolean isDbClassLoadTimeSyncServerConfiguration = false;
				for (lorlara.tresos.lib2.util.Pair<java.lang.Long, ITimeSynchronization> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ITimeSyncServerConfiguration other = (ITimeSyncServerConfiguration)cache.getEntity(this.dbGetType(), id);
					// A configuration missing from the cache triggers one load of the whole table
					// per call, and then the lookup is retried. IDs still not found are skipped.
					if ((other == null) && (isDbClassLoadTimeSyncServerConfiguration == false)) {
						TimeSyncServerConfiguration.dbClassLoadTimeSyncServerConfiguration(m_tresosDB, false);
						isDbClassLoadTimeSyncServerConfiguration = true;
						other = (ITimeSyncServerConfiguration)cache.getEntity(this.dbGetType(), id);
					}
					// The field is set directly, bypassing the setters, so no save and no
					// back-link update runs.
					if (other instanceof TimeSyncServerConfiguration) {
						((TimeSyncServerConfiguration)other).m_timeSynchronization = referencedId.getLast();
					}
				}
				// The flag is set only when the load succeeded. After a TresosDBException, caught
				// and queued below, it stays unset and the next call tries again.
				cache.setLoaded(this.dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	/**
	 * Does something only for a persistent entity that has a parent.
	 */
	protected void dbSaveTimeSynchronization(int ref) throws TresosDBException
	{
		if (this.dbIsPersistent()) {
			if (m_timeSynchronization != null) {
				dbSetTimeSynchronization(m_timeSynchronization, ref);
			}
		}
	}

	/**
	 * Lists the element types this class names as possible parents. modelGetParent itself only
	 * ever returns the linked TimeSynchronization.
	 */
	public static java.util.List<Class<? extends IEntity>> getParentTypes()
	{
		return java.util.Arrays.asList(new Class[]{
			lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class
			,lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint.class
			,lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization.class
		});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// The parent is the linked TimeSynchronization, loaded on demand. It is null when no link
		// is set.
		IClassEntity parent = (IClassEntity) TimeSyncServerConfiguration.this.getTimeSynchronization();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	/**
	 * checkSetTimeSynchronization uses this to recognise root entities.
	 */
	@Override
	public boolean modelHasParent()
	{
		return null != modelGetParent();
	}

	/**
	 * Creates a bare transient instance through the protected constructor, without short name or
	 * database.
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new TimeSyncServerConfiguration();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	@SuppressWarnings("unused")
	public boolean modelAcceptsChilds()
	{
		return false;
	}

	@Override
	public java.util.List<String> modelGetChildNames()
	{
		return java.util.Collections.emptyList();
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetChilds(final String name)
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// This type has no children, so every name is unknown. A null name makes the string switch
		// itself throw NullPointerException.
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(final String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(final java.lang.String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class< ? > modelGetChildType(java.lang.String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * No association references exist. modelGetReferences(name) throws for any name.
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames()
	{
		return java.util.Collections.emptyList();
	}

	public java.util.List<IClassEntity> modelGetReferences()
	{
		java.util.List<IClassEntity> results = new java.util.LinkedList<IClassEntity>();
		return results;
	}

	@Override
	public java.util.List<IClassEntity> modelGetReferences(final String name)
	{
		throw new lorlara.tresos.tresosdb.api.log.TresosDBException(lorlara.tresos.tresosdb.api.log.TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(final String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(final java.lang.String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(final String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily by modelGetAttributeNames and shared by all instances. Two threads racing on
	 * first use each build an equal list, and either one may be kept.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	public Class< ? > modelGetReferenceType(final java.lang.String name)
	{
		switch (name) {
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public java.util.List<String> modelGetAttributeNames()
	{
		// The names and their order match the columns used by dbLoad and dbSave.
		if (s_modelAttributeNames == null) {
			java.util.List<String> modelAttributeNames = java.util.Arrays.asList(new String[] {
				"shortName"
				,"priority"
				,"syncInterval"
				,"timeSyncServerIdentifier"
				,"timeSyncTechnology"
			});
			s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public java.util.List<Object> modelGetAttribute(final String name)
	{
		// @CodeBeautyFormatter:Off
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		// The result holds at most one value and is empty when the attribute is unset. Primitives
		// come back boxed as Long or Double.
		switch (name) {
		// @CodeBeautyFormatter:On
			case "shortName":
				if (isShortNameValid()) {
					results.add(getShortName());
				}
				break;
			case "priority":
				if (isPriorityValid()) {
					results.add(getPriority());
				}
				break;
			case "syncInterval":
				if (isSyncIntervalValid()) {
					results.add(getSyncInterval());
				}
				break;
			case "timeSyncServerIdentifier":
				if (isTimeSyncServerIdentifierValid()) {
					results.add(getTimeSyncServerIdentifier());
				}
				break;
			case "timeSyncTechnology":
				if (isTimeSyncTechnologyValid()) {
					results.add(getTimeSyncTechnology());
				}
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Values follow the order of modelGetAttributeNames with unset ones left out. When any
	 * attribute is unset, positions no longer identify attributes.
	 */
	public java.util.List<Object> modelGetAttributes()
	{
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isPriorityValid()) {
			results.add(getPriority());
		}
		if (isSyncIntervalValid()) {
			results.add(getSyncInterval());
		}
		if (isTimeSyncServerIdentifierValid()) {
			results.add(getTimeSyncServerIdentifier());
		}
		if (isTimeSyncTechnologyValid()) {
			results.add(getTimeSyncTechnology());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// @CodeBeautyFormatter:Off
		switch (name) {
		// @CodeBeautyFormatter:On
			case "shortName":
				setShortName((String) value);
				break;
			case "priority":
				// Casting an Object to long unboxes through Long, so an Integer value raises
				// ClassCastException. syncInterval likewise needs a Double.
				setPriority((long) value);
				break;
			case "syncInterval":
				setSyncInterval((double) value);
				break;
			case "timeSyncServerIdentifier":
				setTimeSyncServerIdentifier((String) value);
				break;
			case "timeSyncTechnology":
				setTimeSyncTechnology((TimeSyncTechnologyEnum) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}        
	}

	/**
	 * The value argument is ignored. Each attribute holds one value, so removing it just marks it
	 * unset and saves.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// @CodeBeautyFormatter:Off
		switch (name) {
		// @CodeBeautyFormatter:On
			case "shortName":
				setShortNameInvalid();
				break;
			case "priority":
				setPriorityInvalid();
				break;
			case "syncInterval":
				setSyncIntervalInvalid();
				break;
			case "timeSyncServerIdentifier":
				setTimeSyncServerIdentifierInvalid();
				break;
			case "timeSyncTechnology":
				setTimeSyncTechnologyInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}        
	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name)
	{
		// @CodeBeautyFormatter:Off
		switch (name) {
		// @CodeBeautyFormatter:On
			case "shortName":
				return true;
			case "priority":
				return true;
			case "syncInterval":
				return true;
			case "timeSyncServerIdentifier":
				return true;
			case "timeSyncTechnology":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}        
	}

	/**
	 * Reports the primitive types long.class and double.class, while modelGetAttribute returns
	 * their boxed values.
	 */
	public Class< ? > modelGetAttributeType(final String name)
	{
		// @CodeBeautyFormatter:Off
		switch (name) {
		// @CodeBeautyFormatter:On
			case "shortName":
				return String.class;
			case "priority":
				return long.class;
			case "syncInterval":
				return double.class;
			case "timeSyncServerIdentifier":
				return String.class;
			case "timeSyncTechnology":
				return TimeSyncTechnologyEnum.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}        
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only AbstractVerifier subclasses can check this type. The superclass checks run first,
		// then the ones for this type.
		if (verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier) verifier).verifyTimeSyncServerConfiguration(this, status);
		} else {
			// Without a suitable verifier nothing is checked. The problem is recorded only when a
			// status object is given.
			if (verifier == null) {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration"));
				}
			} else {
				if (status != null) {
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration"));
				}
			}
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the entity name. Since the
		// factory is a singleton, every instance gets the same result.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TimeSyncServerConfiguration");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TimeSyncServerConfiguration", attributeName);
	}

}
