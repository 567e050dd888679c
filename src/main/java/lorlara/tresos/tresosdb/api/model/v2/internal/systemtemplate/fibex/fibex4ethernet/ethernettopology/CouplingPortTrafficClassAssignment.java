package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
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

/**
 * Implementation of entity interface.
 */
public class CouplingPortTrafficClassAssignment extends AbstractReferrable implements IPersistentEntity,
		IIdentifiableClassEntity, ICouplingPortTrafficClassAssignment, IConstants, IModelElementNames {

	/**
	 * Bit 1L of this mask records whether trafficClass holds a set value. setTrafficClass sets the
	 * bit and setTrafficClassInvalid clears it. It starts at 0, so a new entity reports
	 * trafficClass as invalid until it is set or loaded.
	 */
	private long	m_validMask	= 0;

	protected CouplingPortTrafficClassAssignment() {
	}

	public CouplingPortTrafficClassAssignment(final String shortName) {
		// The short name must not be empty.
		Assert.assertNotEmpty("shortName", shortName);

		setShortName(shortName);
	}

	@Override
	public Class< ? extends IEntity> getClassType() {
		return ICouplingPortTrafficClassAssignment.class;
	}

	@Override
	public Class< ? > dbGetType() {
		return CouplingPortTrafficClassAssignment.class;
	}

	/**
	 * only for internal and/or non API use
	 * 
	 * @deprecated internal and non API only
	 */
	@Deprecated
	public CouplingPortTrafficClassAssignment(final TresosDB tresosDB, final long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad();
	}

	/**
	 * only for internal and/or non API use
	 * 
	 * @deprecated internal and non API only
	 */
	@Deprecated
	public CouplingPortTrafficClassAssignment(final TresosDB tresosDB, final long id, final ResultSet result,
			final List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;

		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Passing the TresosDB that is already set is a no-op.
		if (m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * [ESDoc] This function loads all objects of its type from the database.
	 * If recurse is set, the referenced objects are loaded as well.
	 */
	public static LinkedHashSet<ICouplingPortTrafficClassAssignment> dbClassLoadCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The statement is created once under this name and reused on later calls.
		PreparedStatement selectIds = accessor.getPreparedStatement("CouplingPortTrafficClassAssignment_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("CouplingPortTrafficClassAssignment_selectIds", accessor
					.createSelectIds("SYS2_CouplingPortTrafficClassAssignment", "ID", null, null));
		}
		return dbClassLoadCouplingPortTrafficClassAssignment(tresosDB, selectIds, null, recurse);
	}

	/**
	 * [ESDoc] This function loads one object of its type from the database with
	 * a given id.
	 */
	public static ICouplingPortTrafficClassAssignment dbClassLoadCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This creates the statement on every call rather than first looking it up, as the
		// all-rows loader does.
		final PreparedStatement selectClassById = accessor.createPreparedStatement(
				"CouplingPortTrafficClassAssignment_selectClassById", accessor.createSelectRowById(
						"SYS2_CouplingPortTrafficClassAssignment", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<ICouplingPortTrafficClassAssignment> loadedClasses = dbClassLoadCouplingPortTrafficClassAssignment(
				tresosDB, selectClassById, null, recurse);
		// An empty result or a failure while binding the ID yields null rather than an exception.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	/**
	 * [ESDoc] This function loads all objects of its type from an SQL select
	 * statement. If recurse is set, the referenced objects are loaded as well.
	 */
	public static LinkedHashSet<ICouplingPortTrafficClassAssignment> dbClassLoadCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadCouplingPortTrafficClassAssignment(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * [ESDoc] This function loads all objects of its type from an SQL select
	 * statement. If recurse is set, the referenced objects are loaded as well.
	 */
	public static LinkedHashSet<ICouplingPortTrafficClassAssignment> dbClassLoadCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse,
			/* output */final List<Pair<Long, ICouplingPortTrafficClassAssignment>> referingIds) {
		final LinkedHashSet<ICouplingPortTrafficClassAssignment> classes = new LinkedHashSet<ICouplingPortTrafficClassAssignment>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The query and the row iteration run under the accessor lock. Recursive loading below
			// runs after the lock is released and the result is closed.
			synchronized (accessor) {

				// execute query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// create classes from result
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				// When referingIds is requested, the last column of each row holds the ID of the
				// referring entity. That ID is paired with the loaded object. The column count is
				// only read in that case.
				while (result.next()) {
					final ICouplingPortTrafficClassAssignment o = dbClassLoadCreateClassCouplingPortTrafficClassAssignment(
							tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					if (referingIds != null) referingIds.add(new Pair<Long, ICouplingPortTrafficClassAssignment>(
							new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// load objects referenced in class attributes
			if (recurse) {
				for (final ICouplingPortTrafficClassAssignment o : classes) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			// A failure during iteration queues an error and returns the objects built so far.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	public static LinkedHashMap<String, ICouplingPortTrafficClassAssignment> dbClassLoadIdentifiableCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse) {
		return dbClassLoadIdentifiableCouplingPortTrafficClassAssignment(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashMap<String, ICouplingPortTrafficClassAssignment> dbClassLoadIdentifiableCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes,
			final boolean recurse,
			/* out */final List<Pair<Long, ICouplingPortTrafficClassAssignment>> referingIds) {
		final LinkedHashMap<String, ICouplingPortTrafficClassAssignment> classes = new LinkedHashMap<String, ICouplingPortTrafficClassAssignment>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor) {

				// execute query
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (final TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;

				// create classes from result
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					final ICouplingPortTrafficClassAssignment o = dbClassLoadCreateClassCouplingPortTrafficClassAssignment(
							tresosDB, result, attributes);
					if (o == null) continue;
					// Entries are keyed by shortName. A later row with the same shortName replaces
					// the earlier value but keeps the earlier position in the map.
					classes.put(o.getShortName(), o);
					if (referingIds != null) referingIds.add(new Pair<Long, ICouplingPortTrafficClassAssignment>(
							new Long(result.getLong(columns)), o));
				}

				result.close();
			}

			// load objects referenced in class attributes
			if (recurse) {
				for (final ICouplingPortTrafficClassAssignment o : classes.values()) {
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	/**
	 * [ESDoc] This function creates an object from the current row of an SQL
	 * result set. If the object is already loaded, the already loaded object
	 * is returned.
	 */
	private static ICouplingPortTrafficClassAssignment dbClassLoadCreateClassCouplingPortTrafficClassAssignment(
			final TresosDB tresosDB, final ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// get id and retrieve entity from cache if possible
			final long id = result.getLong(1);

			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Objects already in the cache are returned as they are, so each ID maps to a single
			// instance and its fields are not reloaded from this row.
			ICouplingPortTrafficClassAssignment o = (ICouplingPortTrafficClassAssignment) accessor
					.getPersistentEntityCache().getEntity(CouplingPortTrafficClassAssignment.class, id);
			if (o == null) {
				// create new object and load attributes
				if (attributes == null) {
					// Without an attribute list the constructor runs its own query instead of
					// reading the current row.
					o = new CouplingPortTrafficClassAssignment(tresosDB, id);
				} else {
					o = new CouplingPortTrafficClassAssignment(tresosDB, id, result, attributes);
				}

				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}

			return o;
		} catch (final SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * [ESDoc] This function loads all attributes of this object from the
	 * previously set database ID. The attributes are read from an SQL result
	 * set, or queried from the database
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Loading requires both a database ID and a TresosDB, and throws otherwise.
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			int idx;
			boolean ownQuery = false;
			// Without a ready row and attribute list, a single-row query is issued. Its result is
			// closed here, while a result passed in by the caller is left open for further
			// iteration.
			if (result == null || attributes == null) {
				// no loaded result set or no attribute list, query
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement(
						"CouplingPortTrafficClassAssignment_selectClassSingleAttributes");
				final String[] attrs = new String[] { "shortName", "trafficClass" };
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement(
								"CouplingPortTrafficClassAssignment_selectClassSingleAttributes", accessor
										.createSelectRowById("SYS2_CouplingPortTrafficClassAssignment", "ID", null, attrs));
					}

					// create result for simple value attributes
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// If no row exists for the ID, the method returns false and no fields are
					// changed.
					if (result == null || !result.next()) return false;
				} catch (final SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (final TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// While this flag is set, the setters below do not write back: dbSave returns at
				// once and setShortName skips the rename in the parent. The finally block clears
				// the flag on every exit.
				m_dbLoop = true;
				// Column 1 of every row is the ID, so the attribute at list index i is read from
				// column i + 2. With the default list {"shortName", "trafficClass"}, shortName
				// comes from column 2 and trafficClass from column 3.
				idx = attributes.indexOf("shortName") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setShortName(result.getString(idx));
				} else {
					setShortNameInvalid();
				}
				idx = attributes.indexOf("trafficClass") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setTrafficClass(result.getLong(idx));
				} else {
					setTrafficClassInvalid();
				}

				if (ownQuery) result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally {
				m_dbLoop = false;
			}

			// Dropping the priority array makes the next access reload it through dbLoadPrioritys,
			// which only queries when the field is null. Custom attributes are likewise left null
			// and loaded later.
			flushPriority();

			// custom attributes are not loaded now
			m_customAttributes = null;

			return true;
		}
	}

	/**
	 * [ESDoc] This function loads all objects which are referenced by this
	 * object.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCouplingPortDetails(false);
	}

	/**
	 * [ESDoc] This function loads the values of a multi attribute from the
	 * database.
	 */
	private void dbLoadPrioritys() throws TresosDBException {
		// If priorities are already loaded, nothing is queried. An entity not yet persistent
		// starts with an empty list.
		synchronized (this) {
			if (m_prioritys != null) return;
			if (!dbIsPersistent()) {
				setPrioritys_(new ArrayList<Long>());
				return;
			}
		}

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			PreparedStatement selectMultiAttributePriority = accessor
					.getPreparedStatement("CouplingPortTrafficClassAssignment_selectMultiAttributePriority");
			try {
				if (selectMultiAttributePriority == null) selectMultiAttributePriority = accessor.createPreparedStatement(
						"CouplingPortTrafficClassAssignment_selectMultiAttributePriority", accessor.createSelectRowById(
								"ATR2_CouplingPortTrafficClassAssignment_Priority",
								"CouplingPortTrafficClassAssignment_ID", null, "ROWID", new String[] {
									"priority" }));
				final ArrayList<Long> v = new ArrayList<Long>();
				selectMultiAttributePriority.setLong(1, m_dbId);
				final ResultSet result = accessor.executeQuery(selectMultiAttributePriority);
				if (result != null) while (result.next()) {
					// Each row carries one priority value, read from column 2.
					v.add(new Long(result.getLong(2)));
				}

				setPrioritys_(v);

				result.close();
			} catch (final SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return;
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return;
			}
		}
	}

	@Override
	public void dbSave() throws TresosDBException {
		// A save without a database or before an ID exists does nothing. This lets setters on an
		// unsaved entity change only memory.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(final TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, final int refs) throws TresosDBException {
		// This also blocks the saves triggered by setters while dbLoad fills fields from the
		// database.
		if (m_dbLoop) return;

		// An entity that is already persistent may not be saved into a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs is a bit set. Bit 1 saves the entity's own attributes and bit 2 saves its
		// references. The value 2 alone only resaves references of an already persistent entity.
		// An explicit TresosDB combined with an existing ID and refs other than 2 does nothing.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// if a tresosDB is given and the entity is already persistent, only
		// the references are saved again
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) return;

		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;

		final IEntity parentEntity = (IEntity) modelGetParent();
		// The parent, when set, must live in the same TresosDB that is about to receive this row.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The state is recorded before beginning, so a call nested inside an outer transaction
		// neither commits nor rolls back. Only the call that opened the transaction ends it.
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			// Saving only references needs an existing row, so a non-persistent entity is refused
			// here.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// save references
				if (m_dbId < 0) {
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				} else {
					dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
				}
			} else {
				if (m_dbId >= 0) {

					// update attributes
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("CouplingPortTrafficClassAssignment_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor
									.createPreparedStatement(
											"CouplingPortTrafficClassAssignment_updateSingleAttributes",
											accessor.createUpdateRow("SYS2_CouplingPortTrafficClassAssignment", "ID", null,
													new String[] { "shortName", "trafficClass" }));
						}
						if (isShortNameValid()) {
							updateSingleAttributes.setString(1, getShortName());
						} else {
							updateSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isTrafficClassValid()) {
							updateSingleAttributes.setLong(2, getTrafficClass());
						} else {
							updateSingleAttributes.setNull(2, Types.INTEGER);
						}
						updateSingleAttributes.setLong(3, m_dbId);
						// Anything other than exactly one updated row counts as failure. The error
						// is queued and the owned transaction is rolled back in finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to update row " + m_dbId
											+ " of SYS2_CouplingPortTrafficClassAssignment"));
							return;
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save multi attribute priority:
					// delete old values first
					dbLoadPrioritys();
					PreparedStatement deleteMultiAttributePriority = accessor
							.getPreparedStatement("CouplingPortTrafficClassAssignment_deleteMultiAttributePriority");
					// Saving priorities on an existing row replaces them completely. All stored
					// values are deleted, then the current array is inserted again, so order and
					// duplicates follow the array.
					try {
						if (deleteMultiAttributePriority == null) deleteMultiAttributePriority = accessor
								.createPreparedStatement(
										"CouplingPortTrafficClassAssignment_deleteMultiAttributePriority", accessor
												.deleteRowById("ATR2_CouplingPortTrafficClassAssignment_Priority",
														"CouplingPortTrafficClassAssignment_ID"));
						deleteMultiAttributePriority.setLong(1, m_dbId);
						// don't check return value, there can be many values to
						// delete
						accessor.executeUpdate(deleteMultiAttributePriority);
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}

					// insert the multi attribute priority values
					PreparedStatement insertMultiAttributePriority = accessor
							.getPreparedStatement("CouplingPortTrafficClassAssignment_insertMultiAttributePriority");
					try {
						if (insertMultiAttributePriority == null) insertMultiAttributePriority = accessor
								.createPreparedStatement(
										"CouplingPortTrafficClassAssignment_insertMultiAttributePriority", accessor
												.createInsertRow("ATR2_CouplingPortTrafficClassAssignment_Priority", null,
														new String[] {
																"CouplingPortTrafficClassAssignment_ID",
																"priority" }));

						// Each priority becomes one row keyed by this entity's ID. The first
						// failed insert stops the loop, and earlier rows are rolled back only if
						// this call owns the transaction.
						for (final long value : getPrioritys()) {
							insertMultiAttributePriority.setLong(1, m_dbId);
							insertMultiAttributePriority.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributePriority) != 1) {
								m_tresosDB
										.queueError(TresosDBOperationStatus
												.FAILED_UPDATE("Failed to update database with attribute priority"));
								return;
							}
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

				} else {

					// insert new
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("CouplingPortTrafficClassAssignment_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement(
									"CouplingPortTrafficClassAssignment_insertSingleAttributes", accessor.createInsertRow(
											"SYS2_CouplingPortTrafficClassAssignment", null, new String[] { "shortName",
												"trafficClass" }));
						}
						if (isShortNameValid()) {
							insertSingleAttributes.setString(1, getShortName());
						} else {
							insertSingleAttributes.setNull(1, Types.VARCHAR);
						}
						if (isTrafficClassValid()) {
							insertSingleAttributes.setLong(2, getTrafficClass());
						} else {
							insertSingleAttributes.setNull(2, Types.INTEGER);
						}
						// Exactly one row must be inserted. Its new ID is read back right after,
						// and custom attributes, the cache entry and the priority rows all need
						// that ID, so they come later.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
									+ getClass().getSimpleName() + " to database"));
							return;
						}

						// get id of inserted attribute set
						m_dbId = accessor.queryId();
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add to persistent entity cache
					accessor.getPersistentEntityCache().addEntity(this);

					// save multi attribute priority
					PreparedStatement insertMultiAttributePriority = accessor
							.getPreparedStatement("CouplingPortTrafficClassAssignment_insertMultiAttributePriority");
					try {
						if (insertMultiAttributePriority == null) insertMultiAttributePriority = accessor
								.createPreparedStatement(
										"CouplingPortTrafficClassAssignment_insertMultiAttributePriority", accessor
												.createInsertRow("ATR2_CouplingPortTrafficClassAssignment_Priority", null,
														new String[] {
																"CouplingPortTrafficClassAssignment_ID",
																"priority" }));

						for (final long value : getPrioritys()) {
							insertMultiAttributePriority.setLong(1, m_dbId);
							insertMultiAttributePriority.setLong(2, value);
							if (accessor.executeUpdate(insertMultiAttributePriority) != 1) {
								m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "
										+ getClass().getSimpleName() + " to database"));
								return;
							}
						}
					} catch (final TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// save referenced entities
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveCouplingPortDetails(DB_SAVE_ASSOCIATIONS);
					}
				}
			}

			// commit transaction when it is not a nested call
			if (!hasTransaction) accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This runs when this call opened the transaction and it is still open, that is, after
			// any early return or exception before the commit. All rows written in this call are
			// then rolled back.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * [ESDoc] This function deletes this object from the database.
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		// Deleting an entity that is not persistent does nothing.
		if (!dbIsPersistent()) return;

		// clear all references
		unsetAllCouplingPortDetails();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// remove all custom attributes
		dbDeleteCustomAttributes();

		// start transaction
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		final boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) accessor.beginTransaction();

			PreparedStatement removeMultiAttributePriority = accessor
					.getPreparedStatement("CouplingPortTrafficClassAssignment_removeMultiAttributePriority");
			try {
				if (removeMultiAttributePriority == null) removeMultiAttributePriority = accessor
						.createPreparedStatement("CouplingPortTrafficClassAssignment_removeMultiAttributePriority",
								accessor.deleteRowById("ATR2_CouplingPortTrafficClassAssignment_Priority",
										"CouplingPortTrafficClassAssignment_ID"));
				removeMultiAttributePriority.setLong(1, m_dbId);
				// don't check return value, there can be many multi attribute
				// values to remove
				accessor.executeUpdate(removeMultiAttributePriority);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			try {
				PreparedStatement removeSingleAttributes = accessor
						.getPreparedStatement("CouplingPortTrafficClassAssignment_removeSingleAttributes");
				if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement(
						"CouplingPortTrafficClassAssignment_removeSingleAttributes", accessor.deleteRowById(
								"SYS2_CouplingPortTrafficClassAssignment", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// don't check return value, because there can be more than one
				accessor.executeUpdate(removeSingleAttributes);
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// commit transaction when it is not a nested call
			if (!hasTransaction) accessor.commitTransaction();
		} catch (final SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// Afterwards the entity is out of the cache and holds no database or ID, so it counts as
		// not persistent.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	/**
	 * [ESDoc] Identifier of the VLAN Traffic Class Assignment
	 */
	protected long[]							m_prioritys			= new long[0];

	/**
	 * [ESDoc] The Traffic Class to which the Ethernet frames with priority value
	 * that is defined by @ref CouplingPortTrafficClassAssignment.priority are
	 * mapped.
	 */
	protected long								m_trafficClass;

	/**
	 * [ESDoc] The coupling port details this Ethernet Traffic Class
	 * Assignment belongs to.
	 */
	private ICouplingPortDetails				m_couplingPortDetails	= null;

	/**
	 * A null list is stored as an empty array.
	 */
	protected void setPrioritys_(final List<Long> prioritys) throws TresosDBException {
		long[] values;
		if (prioritys == null) {
			values = new long[0];
		} else {
			values = new long[prioritys.size()];
			int i = 0;
			for (final Long attr : prioritys) {
				values[i] = attr.longValue();
				i++;
			}
		}
		m_prioritys = values;
	}

	protected java.util.List<Long> getPrioritys_() throws TresosDBException {
		// [ESDoc] Gets the identifier of the VLAN Traffic Class Assignment
		dbLoadPrioritys();
		final ArrayList<Long> values = new ArrayList<Long>();
		for (final long attr : m_prioritys) {
			values.add(new Long(attr));
		}
		return values;
	}

	@Override
	public synchronized long[] getPrioritys() {
		// [ESDoc] Gets the identifier of the VLAN Traffic Class Assignment
		dbLoadPrioritys();
		// The field array itself is returned. add and remove replace it with a new array instead
		// of editing it in place.
		return m_prioritys;
	}

	@Override
	public synchronized void addPriority(final long priority) throws TresosDBException {
		dbLoadPrioritys();
		// Duplicates are accepted. Each added value is saved as its own row.
		final long[] values = new long[m_prioritys.length + 1];
		System.arraycopy(m_prioritys, 0, values, 0, m_prioritys.length);
		values[m_prioritys.length] = priority;
		m_prioritys = values;
		dbSave();
	}

	@Override
	public synchronized void removePriority(final long priority) throws TresosDBException {
		int removeIdx = -1;
		dbLoadPrioritys();
		for (int i = 0; i < m_prioritys.length; i++) {
			// Only the first matching entry is removed. Removing 3 from {3, 5, 3} leaves {5, 3}.
			if (m_prioritys[i] == priority) {
				removeIdx = i;
				break;
			}
		}
		// If no entry matches, the array is kept and nothing is saved.
		if (removeIdx >= 0) {
			final long[] values = new long[m_prioritys.length - 1];
			int j = 0;
			for (int i = 0; i < m_prioritys.length; i++) {
				if (i != removeIdx) {
					values[j] = m_prioritys[i];
					j++;
				}
			}
			m_prioritys = values;
			dbSave();
		}
	}

	protected void flushPriority() {
		m_prioritys = null;
	}

	@Override
	public synchronized boolean isPriorityOptional() {
		return true;
	}

	@Override
	public synchronized void setTrafficClass(final long trafficClass) throws TresosDBException {
		// [ESDoc] Sets the Traffic Class to which the Ethernet frames with
		// priority value that is defined
		m_trafficClass = trafficClass;
		// Setting a value marks it valid before the save, so the value is written rather than
		// NULL.
		m_validMask |= 1L;
		dbSave();
	}

	@Override
	public synchronized long getTrafficClass() {
		// [ESDoc] Gets the Traffic Class to which the Ethernet frames with
		// priority value that is defined
		return m_trafficClass;
	}

	@Override
	public synchronized long getValidTrafficClass() throws TresosDBException {
		if (!isTrafficClassValid()) throw newInvalidQueryException("TrafficClass");
		return getTrafficClass();
	}

	@Override
	public synchronized boolean isTrafficClassValid() {
		// The value is valid only while bit 1L of the mask is set.
		return (m_validMask & 1L) == 1L ? true : false;
	}

	@Override
	public synchronized boolean isTrafficClassOptional() {
		return false;
	}

	@Override
	public synchronized void setTrafficClassInvalid() throws TresosDBException {
		m_validMask &= ~1L;
		dbSave();
	}

	/***** associations **********************************************************/
	// association couplingPortDetails
	protected void setCouplingPortDetails_(final ICouplingPortDetails couplingPortDetails) {
		setCouplingPortDetails(couplingPortDetails);
	}

	protected CouplingPortDetails getCouplingPortDetails_() {
		dbLoadCouplingPortDetails(false);
		return (CouplingPortDetails) m_couplingPortDetails;
	}

	@Override
	public void setCouplingPortDetails(final ICouplingPortDetails couplingPortDetails) throws TresosDBException {
		dbLoadCouplingPortDetails(false);
		// Setting the same parent again is a no-op and skips validation.
		if (m_couplingPortDetails == couplingPortDetails) return;

		checkSetCouplingPortDetails(couplingPortDetails);
		nonRecursiveSetCouplingPortDetails(couplingPortDetails);
	}

	public void nonRecursiveSetCouplingPortDetails(final ICouplingPortDetails couplingPortDetails)
			throws TresosDBException {
		dbLoadCouplingPortDetails(false);
		if (m_couplingPortDetails == couplingPortDetails) return;

		// remove old parent, if any
		final ICouplingPortDetails old = m_couplingPortDetails;
		// The old parent is told through its non-recursive method, so it does not call back into
		// this setter.
		if (old instanceof CouplingPortDetails) ((CouplingPortDetails) old)
				.nonRecursiveRemoveEthernetTrafficClassAssignment(this);

		// Unsetting deletes this entity from the database and detaches it from its TresosDB. The
		// code then continues, and the null parent leaves the branch below unused.
		if (couplingPortDetails == null) {
			// unset
			m_couplingPortDetails = null;
			dbUnsetCouplingPortDetails(old);

			// reset TresosDB
			dbSetTresosDB(null);
		}

		// set new parent
		m_couplingPortDetails = couplingPortDetails;
		// A new parent hands its TresosDB to this entity. The parent must register this child
		// before that happens.
		if (m_couplingPortDetails != null) {
			if (m_couplingPortDetails instanceof CouplingPortDetails) {
				((CouplingPortDetails) m_couplingPortDetails).nonRecursiveAddEthernetTrafficClassAssignment(this);
			}

			// set tresosDB
			dbSetTresosDB(m_couplingPortDetails.dbGetTresosDB());

			// save if persistent
			dbSetCouplingPortDetails(m_couplingPortDetails);
		}
	}

	/**
	 * A null parent always passes. Otherwise, an entity that is persistent but has no parent
	 * cannot be given one, and both sides must not belong to different TresosDB instances.
	 */
	private void checkSetCouplingPortDetails(final ICouplingPortDetails couplingPortDetails) throws TresosDBException {
		if (couplingPortDetails == null) return;

		// a persistent root entity cannot get a parent
		if (dbGetTresosDB() != null && !modelHasParent()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		}

		// can only reference objects in the same database
		if (dbGetTresosDB() != null && couplingPortDetails.dbGetTresosDB() != null
				&& dbGetTresosDB() != couplingPortDetails.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllCouplingPortDetails() throws TresosDBException {
		setCouplingPortDetails(null);
	}

	@Override
	public ICouplingPortDetails getCouplingPortDetails() throws TresosDBException {
		dbLoadCouplingPortDetails(false);
		return m_couplingPortDetails != null ? m_couplingPortDetails : null;
	}

	@Override
	public ICouplingPortDetails getValidCouplingPortDetails() throws TresosDBException {
		if (!isCouplingPortDetailsValid()) throw newInvalidQueryException("CouplingPortDetails");
		return getCouplingPortDetails();
	}

	@Override
	public boolean isCouplingPortDetailsValid() throws TresosDBException {
		return getCouplingPortDetails() != null ? true : false;
	}

	@Override
	public boolean isCouplingPortDetailsOptional() {
		return true;
	}

	private void dbSetCouplingPortDetails(final ICouplingPortDetails couplingPortDetails) throws TresosDBException {
		dbSetCouplingPortDetails(couplingPortDetails, DB_SAVE_BOTH);
	}

	/**
	 * Nothing is written from this side. The link is read back through the join in
	 * dbLoadCouplingPortDetails.
	 */
	private void dbSetCouplingPortDetails(final ICouplingPortDetails couplingPortDetails, final int ref)
			throws TresosDBException {
		// nothing to store for this association
	}

	/**
	 * Removing the parent removes this entity's rows, so an assignment without a parent is not
	 * kept in the database.
	 */
	private void dbUnsetCouplingPortDetails(final ICouplingPortDetails couplingPortDetails) {
		// remove from database if not linked anymore
		dbDelete();
	}

	/**
	 * The association is loaded for every entity of this type in one query, not just for this one.
	 * A per-type cache flag (slot 0) prevents the query from running again unless recurse is set.
	 */
	protected void dbLoadCouplingPortDetails(final boolean recurse) {
		if (!dbIsPersistent()) return;

		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		/* check if entity was already loaded */
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Once the flag is set, each entity already carries the parent found by the earlier
			// bulk load, or null.
			if (!recurse && cache.isLoaded(dbGetType(), 0)) {
				return;
			}

			final List<String> dbLoadAttributesCouplingPortDetails = Arrays.asList(new String[] {});
			PreparedStatement query = accessor
					.getPreparedStatement("CouplingPortTrafficClassAssignment_dbLoadCouplingPortDetails");
			try {
				if (query == null) {
					query = accessor
							.createPreparedStatement(
									"CouplingPortTrafficClassAssignment_dbLoadCouplingPortDetails",
									accessor.createSelectIdsFromJoin(
											"SYS2_CouplingPortDetails",
											"ID",
											null,
											"SYS2_CouplingPortTrafficClassAssignment",
											"ID",
											"CouplingPortDetails_EthernetTrafficClassAssignment_ID",
											dbLoadAttributesCouplingPortDetails
													.toArray(new String[dbLoadAttributesCouplingPortDetails.size()])));
				}
				final List<Pair<Long, ICouplingPortDetails>> referencedIds = new ArrayList<Pair<Long, ICouplingPortDetails>>();
				// Each returned pair holds the ID of a child assignment together with the parent
				// that refers to it.
				CouplingPortDetails.dbClassLoadCouplingPortDetails(m_tresosDB, query, dbLoadAttributesCouplingPortDetails,
						recurse, referencedIds);

				// This is cleared first, so an entity that no parent row references ends up with
				// no parent.
				m_couplingPortDetails = null;
				boolean isDbClassLoadCouplingPortTrafficClassAssignment = false;
				for (final Pair<Long, ICouplingPortDetails> referencedId : referencedIds) {
					final long id = referencedId.getFirst().longValue();

					ICouplingPortTrafficClassAssignment other = (ICouplingPortTrafficClassAssignment) cache
							.getEntity(dbGetType(), id);

					// A missing child triggers at most one load of the whole class per call. After
					// that, IDs still missing are skipped.
					if (other == null && !isDbClassLoadCouplingPortTrafficClassAssignment) {
						// not loaded yet, load complete class once
						dbClassLoadCouplingPortTrafficClassAssignment(m_tresosDB, false);
						isDbClassLoadCouplingPortTrafficClassAssignment = true;
						other = (ICouplingPortTrafficClassAssignment) cache.getEntity(dbGetType(), id);
					}

					// The parent is assigned straight to the field of each cached child. This
					// bypasses the setters, so nothing is saved and no parent is notified.
					if (other instanceof CouplingPortTrafficClassAssignment) {
						((CouplingPortTrafficClassAssignment) other).m_couplingPortDetails = (ICouplingPortDetails) referencedId
								.getLast();
					}
				}

				// set association load flag 0
				cache.setLoaded(dbGetType(), 0);

				// clear shortName cache
				clearShortNameCache();
			} catch (final TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				return;
			}
		}
	}

	protected void dbSaveCouplingPortDetails(final int ref) throws TresosDBException {
		if (!dbIsPersistent()) return;

		if (m_couplingPortDetails != null) {
			dbSetCouplingPortDetails(m_couplingPortDetails, ref);
		}
	}

	/***** general model methods ************************************************/
	public static List<Class< ? extends IEntity>> getParentTypes() {
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, ICouplingElement.class,
			ICouplingPort.class, ICouplingPortDetails.class, IEcuInstance.class,
			IEthernetCommunicationController.class });
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the coupling port details link is used as the parent here, although getParentTypes
		// lists more types.
		parent = (IClassEntity) getCouplingPortDetails();
		if (parent != null) return parent;
		return null;
	}

	@Override
	public boolean modelHasParent() {
		return modelGetParent() != null ? true : false;
	}

	public IClassEntity newInstance() {
		return new CouplingPortTrafficClassAssignment();
	}

	@Override
	public String modelGetName(final IClassEntity entity) {
		return null;
	}

	/**
	 * [ESDoc] Returns true if this entity accepts child objects.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * [ESDoc] Returns a list of all child names of this entity.
	 */
	public List<String> modelGetChildNames() {
		return Collections.emptyList();
	}

	/**
	 * [ESDoc] Returns a list of all child objects of this entity.
	 */
	public List<IClassEntity> modelGetChilds() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * [ESDoc] Returns a list of child objects with a given name.
	 */
	public List<IClassEntity> modelGetChilds(final String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * [ESDoc] Adds child object with a given name.
	 */
	public void modelAddChild(final String name, final IClassEntity child) {
		// This entity has no children, so every name is rejected.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Removes a child object with a given name.
	 */
	public void modelRemoveChild(final String name, final IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given child is single valued, otherwise
	 * false.
	 */
	public boolean modelIsSingleValueChild(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given child is atp splitable, otherwise
	 * false.
	 */
	public boolean modelIsChildAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given child is ordered, otherwise false.
	 */
	public boolean modelIsChildOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Returns the type of a child, i.e. a Java class.
	 */
	public Class< ? > modelGetChildType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * [ESDoc] Returns a list of all references of this entity.
	 */
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}

	/**
	 * [ESDoc] Returns a list of all referenced objects.
	 */
	public List<IClassEntity> modelGetReferences() {
		final List<IClassEntity> results = new LinkedList<IClassEntity>();

		return results;
	}

	/**
	 * [ESDoc] Returns a list of referenced objects with a given name.
	 */
	public List<IClassEntity> modelGetReferences(final String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	/**
	 * [ESDoc] Returns true if the given reference is atp splitable, otherwise
	 * false.
	 */
	public boolean modelIsReferenceAtpSplitable(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given reference is an autosar original
	 * object, otherwise false.
	 */
	public boolean modelIsReferenceAutosarOrig(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given reference is ordered, otherwise false.
	 */
	public boolean modelIsReferenceOrdered(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * [ESDoc] Adds a reference with a given name.
	 */
	public void modelAddReference(final String name, final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * [ESDoc] Removes a reference with a given name.
	 */
	public void modelRemoveReference(final String name, final IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given reference is single valued, otherwise
	 * false.
	 */
	public boolean modelIsSingleValueReference(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	private static List<String>	s_modelAttributeNames	= null;

	/**
	 * [ESDoc] Returns the type of a reference, i.e. a Java class.
	 */
	public Class< ? > modelGetReferenceType(final String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * [ESDoc] Returns a list of all attribute names.
	 */
	public List<String> modelGetAttributeNames() {
		// Concurrent first calls may each build the list. Every build yields the same unmodifiable
		// list.
		if (s_modelAttributeNames == null) {

			final List<String> modelAttributeNames = Arrays.asList(new String[] { "shortName", "priority",
				"trafficClass" });
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * [ESDoc] Returns an object (or object list in case of a multi attribute)
	 * given by name.
	 */
	public List<Object> modelGetAttribute(final String name) {
		final List<Object> results = new LinkedList<Object>();

		switch (name) {
		case "shortName":
			// An invalid single-valued attribute yields an empty list. priority yields every
			// stored value in order.
			if (isShortNameValid()) {
				results.add(getShortName());
			}
			break;

		case "priority":
			results.addAll(getPrioritys_());
			break;

		case "trafficClass":
			if (isTrafficClassValid()) {
				results.add(Long.valueOf(getTrafficClass()));
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}

		return results;
	}

	/**
	 * [ESDoc] Returns all attributes of this object.
	 */
	public List<Object> modelGetAttributes() {
		final List<Object> results = new LinkedList<Object>();

		if (isShortNameValid()) {
			results.add(getShortName());
		}
		results.addAll(getPrioritys_());
		if (isTrafficClassValid()) {
			results.add(Long.valueOf(getTrafficClass()));
		}

		return results;
	}

	/**
	 * [ESDoc] Adds an object to a single valued attribute or adds an element to
	 * a multi attribute given by name. If the entity is persistent, the object
	 * is saved to the database directly.
	 */
	public void modelAddAttribute(final String name, final Object value) {
		switch (name) {
		case "shortName":
			setShortName((java.lang.String) value);
			break;

		case "priority":
			// The value must be a Long. It is unboxed, then saved straight away if the entity is
			// persistent.
			addPriority((Long) value);
			break;

		case "trafficClass":
			setTrafficClass((Long) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * [ESDoc] Removes an object from the single valued attribute or removes an
	 * element from a multi attribute given by name. If the entity is
	 * persistent, the object is removed from the database directly.
	 */
	public void modelRemoveAttribute(final String name, final Object value) {
		switch (name) {
		case "shortName":
			// For single-valued attributes the passed value is ignored and the attribute is simply
			// marked invalid.
			setShortNameInvalid();
			break;

		case "priority":
			removePriority((Long) value);
			break;

		case "trafficClass":
			setTrafficClassInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * [ESDoc] Returns true if the given attribute is single valued, otherwise
	 * false.
	 */
	public boolean modelIsSingleValueAttribute(final String name) {
		switch (name) {
		case "shortName":
			return true;

		case "priority":
			return false;

		case "trafficClass":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * [ESDoc] Returns the type of an attribute, i.e. a Java class.
	 */
	public Class< ? > modelGetAttributeType(final String name) {
		switch (name) {
		case "shortName":
			return java.lang.String.class;

		case "priority":
			return long.class;

		case "trafficClass":
			return long.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * [ESDoc] Verifies this object.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus status) {
		// Only an AbstractVerifier runs the checks. Any other verifier, or none, is reported
		// through status, and nothing is reported when status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyCouplingPortTrafficClassAssignment(this, status);
		} else {
			if (verifier == null) {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus
									.MISSING_VERIFIER(
											"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortTrafficClassAssignment"));
				}
			} else {
				if (status != null) {
					status
							.addStatus(TresosDBAPIOperationStatus
									.INCOMPATIBLE_VERIFIER(
											verifier.getClass().getName(),
											"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortTrafficClassAssignment"));
				}
			}
		}
	}

	/**
	 * [ESDoc] Returns a map containing all attribute definitions for custom
	 * attributes.
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the simple class name, so renaming this class changes which
		// definitions are found.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				CouplingPortTrafficClassAssignment.class.getSimpleName());
	}

	/**
	 * [ESDoc] Returns the attribute definition of an attribute.
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
				CouplingPortTrafficClassAssignment.class.getSimpleName(), attributeName);
	}

	/**
	 * [ESDoc] Sets the short name of this object.
	 */
	@Override
	public void setShortName(final String shortName) throws TresosDBException {
		// An unchanged name, including null replaced by null, returns early without touching the
		// parent.
		if (m_shortName == shortName || m_shortName != null && m_shortName.equals(shortName)) return;

		// During a database load the name is set directly, without renaming inside the parent.
		if (!m_dbLoop) {
			// rename inside parent if necessary
			final IEntity parent = (IEntity) getCouplingPortDetails();
			if (parent != null) {
				if (!(parent instanceof CouplingPortDetails)) {
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "parent is not derived from "
							+ CouplingPortDetails.class.getSimpleName());
				}

				// rename also in parent while holding its lock
				synchronized (parent) {
					((CouplingPortDetails) parent).renameEthernetTrafficClassAssignment(this, shortName);
					// The parent's rename and this entity's own name change happen under the
					// parent's lock, so both are updated together.
					super.setShortName(shortName);
				}

				return;
			}
		}

		super.setShortName(shortName);
	}
}
