/*
 * Maps one secure-communication authentication entity onto rows of the table
 * SYS2_SecureCommunicationAuthenticationProps and keeps that row in step with an in-memory object
 * graph. Static loaders run a prepared query while holding the accessor's lock. They reuse
 * instances from the persistent entity cache or build new ones, and can then pull in parent links.
 * The setters defined here call dbSave, so each change is written at once once the object is
 * attached and persistent, while dbLoad raises m_dbLoop so its own setter calls do not write back.
 * The parent link to a SecureCommunicationPropsSet is loaded lazily for all instances together,
 * and clearing it deletes this entity's row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SecureCommunicationAuthenticationProps extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, ISecureCommunicationAuthenticationProps, IConstants, IModelElementNames{
/**
 * Bit flags for the validity of primitive attributes. Only bit 0 is used, and it marks
 * authInfoTxLength as set, because a long field has no null to signal absence.
 */
private long m_validMask = 0L;
	
	/**
	 * Used by newInstance to make a blank, detached entity; it gets a fresh random UUID but no
	 * short name.
	 */
	protected SecureCommunicationAuthenticationProps() {
		setUuid(UUID.randomUUID().toString());
	}


	/**
	 * Builds a detached entity with a short name that is checked by assertNotEmpty before it is
	 * stored; a random UUID is assigned as well.
	 */
	public SecureCommunicationAuthenticationProps(String shortName) {
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}


	@Override
	public Class<? extends IEntity> getClassType() {
		return ISecureCommunicationAuthenticationProps.class;
	}


	/**
	 * Returns the concrete class rather than the interface, and this is the key under which the
	 * entity cache stores these instances and records their loaded state.
	 */
	@Override
	public Class<?> dbGetType() {
		return SecureCommunicationAuthenticationProps.class;
	}


	/**
	 * Binds to an existing row by ID and reads all five attributes through a query of its own.
	 */
	@Deprecated
	public SecureCommunicationAuthenticationProps(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}


	/**
	 * Binds to an existing row by ID and reads the attributes from the caller's current result
	 * row.
	 */
	@Deprecated
	public SecureCommunicationAuthenticationProps(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}


	/**
	 * Skips the inherited work when the database is unchanged, so repeated attach calls from
	 * nonRecursiveSetSecureCommunicationPropsSet do nothing here.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}


	/**
	 * Loads every row of the table. The ID-only select is created on the first call and then
	 * fetched by name from the accessor on later calls.
	 */
	public static LinkedHashSet<ISecureCommunicationAuthenticationProps> dbClassLoadSecureCommunicationAuthenticationProps(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_selectIds",
					accessor.createSelectIds("SYS2_SecureCommunicationAuthenticationProps", "ID", null, null));
		}
		return dbClassLoadSecureCommunicationAuthenticationProps(tresosDB, selectIds, null, recurse);
	}


	/**
	 * Loads one entity by database ID and returns it, or returns null when no row matches or the
	 * ID cannot be bound; a binding failure is queued as an error rather than thrown.
	 */
	public static ISecureCommunicationAuthenticationProps dbClassLoadSecureCommunicationAuthenticationProps(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_selectClassById",
				accessor.createSelectRowById("SYS2_SecureCommunicationAuthenticationProps", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISecureCommunicationAuthenticationProps> loadedClasses = dbClassLoadSecureCommunicationAuthenticationProps(tresosDB, selectClassById, null, recurse);
		return (loadedClasses != null) && (loadedClasses.size() > 0)
				? loadedClasses.iterator().next() : null;
	}


	public static LinkedHashSet<ISecureCommunicationAuthenticationProps> dbClassLoadSecureCommunicationAuthenticationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		return dbClassLoadSecureCommunicationAuthenticationProps(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Runs the statement and turns each row into an entity, skipping rows that fail to convert.
	 * When referingIds is given, the last column of each row is paired with its entity; for
	 * example, a five-column result pairs getLong(5) with the object built from that row. A failed
	 * query is queued as FAILED_SELECT and returns an empty set, and an SQLException while reading
	 * rows returns the entities gathered so far.
	 */
	public static LinkedHashSet<ISecureCommunicationAuthenticationProps> dbClassLoadSecureCommunicationAuthenticationProps(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ISecureCommunicationAuthenticationProps>> referingIds) {
		LinkedHashSet<ISecureCommunicationAuthenticationProps> classes = new LinkedHashSet<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecureCommunicationAuthenticationProps o = dbClassLoadCreateClassSecureCommunicationAuthenticationProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.add(o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			// Referenced data is loaded only after the result set is closed and the synchronized
			// block has ended.
			if (recurse) {
				for (ISecureCommunicationAuthenticationProps o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	public static LinkedHashMap<java.lang.String, ISecureCommunicationAuthenticationProps> dbClassLoadIdentifiableSecureCommunicationAuthenticationProps(
			TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSecureCommunicationAuthenticationProps(tresosDB, statement, attributes, recurse, null);
	}


	/**
	 * Same as the set loader, but the results are keyed by short name. A later row with an equal
	 * short name replaces the earlier entity and keeps that key's first position in the
	 * LinkedHashMap.
	 */
	public static LinkedHashMap<java.lang.String, ISecureCommunicationAuthenticationProps> dbClassLoadIdentifiableSecureCommunicationAuthenticationProps(
			TresosDB tresosDB, PreparedStatement statement, List<java.lang.String> attributes, boolean recurse,
			List<Pair<java.lang.Long, ISecureCommunicationAuthenticationProps>> referingIds) {
		LinkedHashMap<java.lang.String, ISecureCommunicationAuthenticationProps> classes = new LinkedHashMap<>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISecureCommunicationAuthenticationProps o = dbClassLoadCreateClassSecureCommunicationAuthenticationProps(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					classes.put(o.getShortName(), o);
					if (referingIds != null) {
						referingIds.add(new Pair<>(new java.lang.Long(result.getLong(columns)), o));
					}
				}

				result.close();
			}

			if (recurse) {
				for (ISecureCommunicationAuthenticationProps o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}


	/**
	 * Reads the ID from column 1 and returns the cached instance for it if there is one, so every
	 * load of the same row yields the same object. Otherwise it builds an instance, reading the
	 * attributes through a fresh query when attributes is null or from the current row when it is
	 * not, and registers the instance in the cache. An SQLException is queued and gives null,
	 * which the callers skip.
	 */
	private static ISecureCommunicationAuthenticationProps dbClassLoadCreateClassSecureCommunicationAuthenticationProps(TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ISecureCommunicationAuthenticationProps o = (ISecureCommunicationAuthenticationProps) accessor.getPersistentEntityCache()
					.getEntity(SecureCommunicationAuthenticationProps.class, id);
			if (o == null) {
				if (attributes == null) {
					o = new SecureCommunicationAuthenticationProps(tresosDB, id);
				} else {
					o = new SecureCommunicationAuthenticationProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}


	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}


	/**
	 * Fills the five attributes from a result row. Column 1 holds the ID, so the attribute at list
	 * index i sits in column i + 2; for example, authAlgorithm at index 3 of the default list is
	 * read from column 5. Throws when no ID or database is set, and returns false when the row is
	 * missing or the query fails.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// With no row supplied, the method selects its own row by ID using the fixed five-name
			// list and closes that result at the end; a result passed in by the caller is left
			// open.
			if ((result == null) || (attributes == null)) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_selectClassSingleAttributes");
				String[] attrs = new String[5];
				attrs[0] = "category";
				attrs[1] = "uuid";
				attrs[2] = "shortName";
				attrs[3] = "authAlgorithm";
				attrs[4] = "authInfoTxLength";
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_SecureCommunicationAuthenticationProps", "ID", null, attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					if ((result == null) || (!result.next())) {
						return false;
					}
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}

			try {
				// m_dbLoop makes dbSave return at once and makes setShortName skip the parent
				// rename, so loading never writes back. The finally block resets the flag even on
				// failure.
				m_dbLoop = true;
				int idx = attributes.indexOf("category") + 2;
				// A column reported with the SQL NULL type marks the attribute invalid instead of
				// storing a value.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setCategory(result.getString(idx));
				} else {
					setCategoryInvalid();
				}
				idx = attributes.indexOf("uuid") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setUuid(result.getString(idx));
				} else {
					setUuidInvalid();
				}
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("authAlgorithm") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAuthAlgorithm(result.getString(idx));
				} else {
					setAuthAlgorithmInvalid();
				}
				idx = attributes.indexOf("authInfoTxLength") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setAuthInfoTxLength(result.getLong(idx));
				} else {
					setAuthInfoTxLengthInvalid();
				}
				if (ownQuery) {
					result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}
			// The cached custom attribute map is cleared after every successful load.
			m_customAttributes = null;
		}
		return true;
	}


	/**
	 * The only reference this entity loads is its parent link, read without recursion.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadSecureCommunicationPropsSet(false); 
	}


	/**
	 * Writes only when the entity is attached to a database and already has a row. Setter calls on
	 * a detached or never-saved object therefore change memory only.
	 */
	@Override
	public void dbSave() throws TresosDBException {
		if ((m_tresosDB != null) && (m_dbId >= 0)) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}


	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}


	/**
	 * Saves the row, its associations, or both, as chosen by the bits in refs. It inserts when no
	 * ID is set and updates otherwise, and it works inside the caller's transaction if one is open
	 * or else inside one it opens and commits itself.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Saves triggered by setter calls during dbLoad are ignored.
		if (m_dbLoop) {
			return;
		}
		// An entity that already has a row in one TresosDB cannot be saved into another.
		if ((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0)) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits in DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already stored and is saved again with an explicit database changes
		// nothing, unless only references (refs == DB_SAVE_ASSOCIATIONS) are asked for.
		if ((tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS)) {
			return;
		}
		// Without an explicit database the stored one is used; with one, the entity is bound to it
		// before the parent check.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;
		}
		// The parent must belong to the same database, so a child cannot be saved under a detached
		// parent or one stored elsewhere.
		IEntity parentEntity = (IEntity) modelGetParent();
		if ((parentEntity != null)
				&& (parentEntity.dbGetTresosDB() != tresosDB)) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// refs == DB_SAVE_ASSOCIATIONS saves references only, so a row must already exist.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
		
                dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
 
			} else {
				if (m_dbId < 0) {
					// Parameters 1 to 5 follow the column array order: category, uuid, shortName,
					// authAlgorithm, authInfoTxLength. An invalid attribute is written as SQL
					// NULL, so dbLoad reads it back as invalid.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_insertSingleAttributes",
									accessor.createInsertRow("SYS2_SecureCommunicationAuthenticationProps", null,
											new String[] { "category", "uuid", "shortName", "authAlgorithm", "authInfoTxLength" }));
						}
						if (isCategoryValid()) {
							insertSingleAttributes.setString(1, getCategory());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							insertSingleAttributes.setString(2, getUuid());
						} else {
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(3, getShortName());
						} else {
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isAuthAlgorithmValid()) {
							insertSingleAttributes.setString(4, getAuthAlgorithm());
						} else {
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isAuthInfoTxLengthValid()) {
							insertSingleAttributes.setLong(5, getAuthInfoTxLength());
						} else {
							insertSingleAttributes.setNull(5, Types.INTEGER);
						}
						// Exactly one inserted row is expected. Any other count queues an error
						// and returns with m_dbId still negative.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The new row's ID comes from the accessor. Custom attributes and the
						// cache entry are added only after that, so loaders later find this same
						// instance for the ID.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveSecureCommunicationPropsSet(DB_SAVE_ASSOCIATIONS);
					}
				} else {
					// Uses the same parameter order as the insert, with the row ID bound last as
					// parameter 6 to select the row to update.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_updateSingleAttributes",
									accessor.createUpdateRow("SYS2_SecureCommunicationAuthenticationProps", "ID", null,
											new String[] { "category", "uuid", "shortName", "authAlgorithm", "authInfoTxLength" }));
						}
						if (isCategoryValid()) {
							updateSingleAttributes.setString(1, getCategory());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isUuidValid()) {
							updateSingleAttributes.setString(2, getUuid());
						} else {
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(3, getShortName());
						} else {
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}
						if (isAuthAlgorithmValid()) {
							updateSingleAttributes.setString(4, getAuthAlgorithm());
						} else {
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}
						if (isAuthInfoTxLengthValid()) {
							updateSingleAttributes.setLong(5, getAuthInfoTxLength());
						} else {
							updateSingleAttributes.setNull(5, Types.INTEGER);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SYS2_SecureCommunicationAuthenticationProps"));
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
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// If this method's own transaction is still open here, the commit was skipped by an
			// early return or an exception, so the partial work is rolled back.
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
	}


	/**
	 * Removes the parent link first, then the custom attributes and the row. Finally it detaches
	 * the object by dropping it from the cache and resetting the database and ID to null and -1.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		unsetAllSecureCommunicationPropsSet();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// A failing delete statement is queued and does not stop the commit, cache removal and
			// detach that follow.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_removeSingleAttributes");
				if (removeSingleAttributes == null) {
					removeSingleAttributes = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_removeSingleAttributes",
							accessor.deleteRowById("SYS2_SecureCommunicationAuthenticationProps", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if ((!hasTransaction) && (accessor.hasTransaction())) {
				accessor.rollbackTransaction();
			}
		}
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}


	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * Parent link. dbLoadSecureCommunicationPropsSet fills it for all instances at once, writing
	 * this field directly on other instances without going through the setter.
	 */
	private ISecureCommunicationPropsSet m_secureCommunicationPropsSet = null;
	
	
	/**
	 * authAlgorithm uses null as its invalid marker; unlike authInfoTxLength, it needs no mask
	 * bit.
	 */
	protected String m_authAlgorithm;
	/**
	 * Stores the value and writes the row at once when the entity is persistent; passing null
	 * leaves the attribute invalid, just like setAuthAlgorithmInvalid.
	 */
	@Override
	public synchronized void setAuthAlgorithm(String authAlgorithm) throws TresosDBException {
		m_authAlgorithm =  authAlgorithm ;
		dbSave();
	}
	@Override
	public synchronized String getAuthAlgorithm() {
		return m_authAlgorithm;
	}
	/**
	 * Throws an invalid-query exception when the attribute is unset rather than returning null.
	 */
	@Override
	public synchronized String getValidAuthAlgorithm() throws TresosDBException {
			if (!isAuthAlgorithmValid()) {
				throw newInvalidQueryException("AuthAlgorithm");
			}
	
			return getAuthAlgorithm();
	}
	@Override
	public synchronized boolean isAuthAlgorithmValid() {
			return m_authAlgorithm != null;
	}
	@Override
	public synchronized boolean isAuthAlgorithmOptional() {
			return true;
	}
	@Override
	public synchronized void setAuthAlgorithmInvalid() throws TresosDBException{
				m_authAlgorithm = null;
		dbSave();
	}
	protected long m_authInfoTxLength;
	/**
	 * Sets bit 0 of m_validMask, so a stored 0 is still reported as a valid value.
	 */
	@Override
	public synchronized void setAuthInfoTxLength(long authInfoTxLength) throws TresosDBException {
		m_authInfoTxLength =  authInfoTxLength ;
		m_validMask |= 1L;
		dbSave();
	}
	@Override
	public synchronized long getAuthInfoTxLength() {
		return m_authInfoTxLength;
	}
	@Override
	public synchronized long getValidAuthInfoTxLength() throws TresosDBException {
			if (!isAuthInfoTxLengthValid()) {
				throw newInvalidQueryException("AuthInfoTxLength");
			}
	
			return getAuthInfoTxLength();
	}
	@Override
	public synchronized boolean isAuthInfoTxLengthValid() {
			return (m_validMask & 1L) == 1L;
	}
	@Override
	public synchronized boolean isAuthInfoTxLengthOptional() {
			return true;
	}
	/**
	 * Clears only bit 0. The int literal 0xFFFFFFFF is -1 and widens to a long of all ones, and
	 * XOR with 1L gives ...FFFE, which keeps every other bit. The old number stays in the field,
	 * but isAuthInfoTxLengthValid now reports false.
	 */
	@Override
	public synchronized void setAuthInfoTxLengthInvalid() throws TresosDBException{
			m_validMask &= (0xFFFFFFFF ^ 1L);
		dbSave();
	}
	
	protected void setSecureCommunicationPropsSet_(ISecureCommunicationPropsSet secureCommunicationPropsSet) {
		setSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}
	
	
	/**
	 * Loads the parent link if needed and returns it cast to the concrete
	 * SecureCommunicationPropsSet class.
	 */
	protected  SecureCommunicationPropsSet getSecureCommunicationPropsSet_() {
		dbLoadSecureCommunicationPropsSet(false);
		return (SecureCommunicationPropsSet)m_secureCommunicationPropsSet;
	}	

	/**
	 * Checked setter. It loads the current link, does nothing when the parent is unchanged,
	 * validates the new parent, and then rewires both sides.
	 */
	@Override
	public void setSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		dbLoadSecureCommunicationPropsSet(false);
		
		if (m_secureCommunicationPropsSet == secureCommunicationPropsSet) {
				return;
		}
		checkSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
		nonRecursiveSetSecureCommunicationPropsSet(secureCommunicationPropsSet);
	}

	
	/**
	 * Rewires both sides without re-entering the checked path: the old parent drops this entity
	 * and the new one adds it through their non-recursive methods. Setting null deletes the row
	 * through dbUnsetSecureCommunicationPropsSet and detaches the entity from its database.
	 */
	public void nonRecursiveSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException{
		dbLoadSecureCommunicationPropsSet(false);
		if (m_secureCommunicationPropsSet == secureCommunicationPropsSet) {
				return;
		}
		ISecureCommunicationPropsSet old = m_secureCommunicationPropsSet;
		if (old instanceof SecureCommunicationPropsSet) {
		((SecureCommunicationPropsSet)old).nonRecursiveRemoveAuthenticationProps(this);
		}
		// The field is cleared before dbDelete runs, so the unset that dbDelete itself performs
		// compares against a link that is already null.
		if (secureCommunicationPropsSet == null) {
			m_secureCommunicationPropsSet = null;
			dbUnsetSecureCommunicationPropsSet(old);
			dbSetTresosDB(null);
		}
		m_secureCommunicationPropsSet = secureCommunicationPropsSet;
		if (m_secureCommunicationPropsSet != null) {
			if (m_secureCommunicationPropsSet instanceof SecureCommunicationPropsSet) {
				((SecureCommunicationPropsSet)m_secureCommunicationPropsSet).nonRecursiveAddAuthenticationProps(this);
			}
			// The child takes over the parent's database; a detached parent passes null here.
			dbSetTresosDB(m_secureCommunicationPropsSet.dbGetTresosDB());
			dbSetSecureCommunicationPropsSet(m_secureCommunicationPropsSet);
		}
	}
	
	/**
	 * A null parent passes without checks. A non-null parent is refused when this entity is
	 * attached but has no parent, meaning it is a stored root, or when both sides are attached to
	 * different databases.
	 */
	private  void checkSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		if (secureCommunicationPropsSet == null) {
			return;
		}
		if ((dbGetTresosDB() != null) && (!modelHasParent())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}
		if ((dbGetTresosDB() != null) && (secureCommunicationPropsSet.dbGetTresosDB() != null)
				&& (dbGetTresosDB() != secureCommunicationPropsSet.dbGetTresosDB())) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}
	

	protected void unsetAllSecureCommunicationPropsSet() throws TresosDBException {
		setSecureCommunicationPropsSet(null);
	}
	
	@Override
	public ISecureCommunicationPropsSet getSecureCommunicationPropsSet() throws TresosDBException {		
		dbLoadSecureCommunicationPropsSet(false);
		
		return m_secureCommunicationPropsSet;
	}
	
	@Override
	public ISecureCommunicationPropsSet getValidSecureCommunicationPropsSet() throws TresosDBException {
		if (!isSecureCommunicationPropsSetValid()) {
			throw newInvalidQueryException("SecureCommunicationPropsSet");
		}

		return getSecureCommunicationPropsSet();
	}
	
	/**
	 * Valid means a parent exists; checking it can trigger the lazy parent load.
	 */
	@Override
	public boolean isSecureCommunicationPropsSetValid() throws TresosDBException  {
		return getSecureCommunicationPropsSet() != null;
	}
	@Override
	public boolean isSecureCommunicationPropsSetOptional() {
		return true;
	}	
	
	private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) throws TresosDBException {
		dbSetSecureCommunicationPropsSet(secureCommunicationPropsSet, DB_SAVE_BOTH);
	}
	/**
	 * This body is empty, so the association save path writes nothing from this entity's side.
	 */
	private void dbSetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, int ref) throws TresosDBException {
	}
	
	/**
	 * Losing the parent deletes this entity from the database; the argument is not used.
	 */
	private void dbUnsetSecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet) {
		dbDelete();
	}
	
	/**
	 * Loads the parent links of every instance of this class with one join query. The loaded flag
	 * for this type in the cache makes later calls return early unless recurse is set. Does
	 * nothing for an entity without a row.
	 */
	protected void dbLoadSecureCommunicationPropsSet(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			if (!recurse) {
				if (cache.isLoaded(dbGetType(), 0)) {
					return;
				}
			}
			
			// The select joins the parent table with this table through
			// SecureCommunicationPropsSet_AuthenticationProps_ID. Each row yields a parent built
			// from these three attributes, and its last column is the child ID that referencedIds
			// pairs with that parent.
			List<String> dbLoadAttributesSecureCommunicationPropsSet = Arrays.asList(new String[] { "category", "uuid", "shortName" });
			PreparedStatement query = accessor.getPreparedStatement("SecureCommunicationAuthenticationProps_dbLoadSecureCommunicationPropsSet");
			try {
				if (query == null) {
					query = accessor.createPreparedStatement("SecureCommunicationAuthenticationProps_dbLoadSecureCommunicationPropsSet",
							accessor.createSelectIdsFromJoin("SYS2_SecureCommunicationPropsSet", "ID", null, "SYS2_SecureCommunicationAuthenticationProps", "ID",
									"SecureCommunicationPropsSet_AuthenticationProps_ID",
									dbLoadAttributesSecureCommunicationPropsSet
											.toArray(new String[dbLoadAttributesSecureCommunicationPropsSet.size()])));
				}
	
				List<Pair<Long, ISecureCommunicationPropsSet>> referencedIds = new ArrayList<>();
				SecureCommunicationPropsSet.dbClassLoadSecureCommunicationPropsSet(m_tresosDB, query, dbLoadAttributesSecureCommunicationPropsSet, recurse,
						referencedIds);
				// This instance's link is reset first, so it stays null when no parent row refers
				// to it.
				m_secureCommunicationPropsSet = null;
				boolean isDbClassLoadSecureCommunicationAuthenticationProps = false;
				for (Pair<Long, ISecureCommunicationPropsSet> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					ISecureCommunicationAuthenticationProps other = (ISecureCommunicationAuthenticationProps) cache.getEntity(dbGetType(),	id);
					// A child ID missing from the cache triggers one full load of this class, at
					// most once per call, and the lookup is then retried; for example, three
					// unknown IDs cause one bulk load, not three.
					if ((other == null) && (!isDbClassLoadSecureCommunicationAuthenticationProps)) {
						dbClassLoadSecureCommunicationAuthenticationProps(m_tresosDB, false);
						isDbClassLoadSecureCommunicationAuthenticationProps = true;
						other = (ISecureCommunicationAuthenticationProps) cache.getEntity(dbGetType(), id);
					}
					// The field is written directly, so no save and no parent callback happens
					// while loading.
					if (other instanceof SecureCommunicationAuthenticationProps) {
						((SecureCommunicationAuthenticationProps) other).m_secureCommunicationPropsSet = referencedId.getLast();
					}
				}
				cache.setLoaded(dbGetType(), 0);
				clearShortNameCache();
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	/**
	 * Only a persistent entity that has a parent passes its link on; otherwise nothing is saved.
	 */
	protected void dbSaveSecureCommunicationPropsSet(int ref) throws TresosDBException {
		if (!dbIsPersistent()) {
			return;
		}
		if (m_secureCommunicationPropsSet == null) {
			return;
		}
		dbSetSecureCommunicationPropsSet(m_secureCommunicationPropsSet, ref);
	}
	
	
	/**
	 * Static list of the three parent interface types for this entity class.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ISecureCommunicationPropsSet.class });
	}


	/**
	 * The parent is the lazily loaded SecureCommunicationPropsSet link; null means there is no
	 * parent.
	 */
	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent =  (IClassEntity)getSecureCommunicationPropsSet();
		if (parent !=  null){
			return parent;
		}
		return null;
	}


	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance() {
		return new SecureCommunicationAuthenticationProps();
	}


	@Override
	public String modelGetName(IClassEntity entity) {
		return null;
	}


	/**
	 * This entity has no children. The child lists are empty, and each name-based child query
	 * below throws CODE_INVALID_TYPE for any name, because its switch has no cases.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}


	@Override
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}


	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<>();
	}


	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}


	public Class<?> modelGetChildType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}

	
	/**
	 * Likewise, this entity has no references. The lists are empty, and every reference or
	 * association query throws for any name.
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}


	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<>();
	}


	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}


	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}


	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}


	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	
	
	/**
	 * Built on first use and shared by all instances as an unmodifiable list, in the same order as
	 * the database columns.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "category", "uuid", "shortName", "authAlgorithm", "authInfoTxLength" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}


	/**
	 * Returns a one-element list when the attribute is valid and an empty list when it is invalid;
	 * an unknown name throws.
	 */
	@Override
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "category":
			if (isCategoryValid()) {
				results.add(getCategory());
			}
			break;
		case "uuid":
			if (isUuidValid()) {
				results.add(getUuid());
			}
			break;
		case "shortName":
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;
		case "authAlgorithm":
			if (isAuthAlgorithmValid()) {
				results.add(getAuthAlgorithm());
			}
			break;
		case "authInfoTxLength":
			if (isAuthInfoTxLengthValid()) {
				results.add(getAuthInfoTxLength());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}


	/**
	 * Holds only the valid values, in column order, so positions shift when one is invalid; with
	 * category unset, for example, uuid is element 0.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<>();
		if (isCategoryValid()) {
			results.add(getCategory());
		}
		if (isUuidValid()) {
			results.add(getUuid());
		}
		if (isShortNameValid()) {
			results.add(getShortName());
		}
		if (isAuthAlgorithmValid()) {
			results.add(getAuthAlgorithm());
		}
		if (isAuthInfoTxLengthValid()) {
			results.add(getAuthInfoTxLength());
		}
		return results;
	}


	/**
	 * Routes by name to the setters, which persist at once. The value is cast to the attribute's
	 * type, and authInfoTxLength needs a non-null Long because it is unboxed.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategory((java.lang.String) value);
			break;
		case "uuid":
			setUuid((java.lang.String) value);
			break;
		case "shortName":
			setShortName((java.lang.String) value);
			break;
		case "authAlgorithm":
			setAuthAlgorithm((java.lang.String) value);
			break;
		case "authInfoTxLength":
			setAuthInfoTxLength((java.lang.Long) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
	}


	/**
	 * The value argument is ignored; each attribute is single-valued, so removing it just makes it
	 * invalid.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "category":
			setCategoryInvalid();
			break;
		case "uuid":
			setUuidInvalid();
			break;
		case "shortName":
			setShortNameInvalid();
			break;
		case "authAlgorithm":
			setAuthAlgorithmInvalid();
			break;
		case "authInfoTxLength":
			setAuthInfoTxLengthInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	
	}


	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "category":
			return true;
		case "uuid":
			return true;
		case "shortName":
			return true;
		case "authAlgorithm":
			return true;
		case "authInfoTxLength":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	/**
	 * authInfoTxLength reports the primitive long type, matching its field.
	 */
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "category":
			return java.lang.String.class;
		case "uuid":
			return java.lang.String.class;
		case "shortName":
			return java.lang.String.class;
		case "authAlgorithm":
			return java.lang.String.class;
		case "authInfoTxLength":
			return Long.TYPE;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}


	/**
	 * Only an AbstractVerifier can check this type: it runs the inherited checks and then the
	 * type-specific ones. A null or other verifier only adds a status entry, and only when a
	 * status object is given.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);			
	        ((AbstractVerifier) verifier).verifySecureCommunicationAuthenticationProps(this, status);
		} else if (verifier == null) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationAuthenticationProps"));
			}
		} else {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
					"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationAuthenticationProps"));
			}
		}
	}


	/**
	 * Custom attribute definitions come from the registry, keyed by the factory's model type and
	 * this entity's name.
	 */
	@Override
	public Map<java.lang.String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SecureCommunicationAuthenticationProps");
	}


	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(java.lang.String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SecureCommunicationAuthenticationProps", attributeName);
	}
	
	/**
	 * An unchanged name, including null replaced by null, returns at once. Outside loading, a
	 * parent must be the concrete SecureCommunicationPropsSet, and both the parent's rename and
	 * the stored name change happen inside one synchronized block on that parent. During loading,
	 * or when there is no parent, only the inherited setter runs.
	 */
	@Override
	public void setShortName(java.lang.String shortName) throws TresosDBException {
		if ((this.m_shortName == shortName) || (this.m_shortName != null && this.m_shortName.equals(shortName))) {
			return;
		}	
		if (!m_dbLoop) {
			IEntity parent = getSecureCommunicationPropsSet();
			if (parent != null) {
				if (!(parent instanceof SecureCommunicationPropsSet)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + SecureCommunicationPropsSet.class.getSimpleName());
				}
	
				synchronized (parent) {
					((SecureCommunicationPropsSet)parent).renameAuthenticationProps(this, shortName);
					super.setShortName(shortName);
				}
 
				return;
			}
		}
		super.setShortName(shortName);
	}
}
