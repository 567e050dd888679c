/*
 * Stores a sender communication spec entity with three scalar attributes (an out-of-range handling
 * enum, an end-to-end protection flag and a data update period) as rows of the shared
 * SWC2_PPortComSpec table, told apart by a type discriminator. It also exposes the entity's
 * children, its one reference and its attributes by name to a generic model API. Static loaders
 * run a prepared query and turn each row into an instance, taken from the entity cache or built
 * reflectively, and can then load referenced entities. Instance dbLoad fills attributes from a
 * row, dbSave inserts or updates the row and then saves children and links, and dbDelete unsets
 * links before removing the row. Database work synchronizes on the shared DatabaseAccessor, reuses
 * prepared statements cached under class-specific names, and mostly reports failures by queueing
 * errors on the TresosDB rather than throwing.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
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
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.HandleOutOfRangeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistent entity for one queued sender com spec row; the model methods switch on fixed child,
 * reference and attribute names and throw TresosDBException for any other name.
 */
public class QueuedSenderComSpec extends AbstractSenderComSpec
		implements IPersistentEntity, IQueuedSenderComSpec, IConstants, IModelElementNames {

	/**
	 * Creates a detached entity with no database bound; newInstance relies on it to produce blank
	 * instances.
	 */
	public QueuedSenderComSpec() {
		super();
	}

	@Override
	public Class<? extends IEntity> getClassType() {
		// Reports the public interface rather than this implementation class as the entity type.
		return IQueuedSenderComSpec.class;
	}

	/**
	 * Discriminator written to the PPortComSpec_Type column for rows of this class. It is computed
	 * once at class initialization from the factory singleton, and dbLoad rejects any row that
	 * carries a different value.
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(QueuedSenderComSpec.class);

	/**
	 * Kept because the row factory finds this (TresosDB, long) signature reflectively when no
	 * attribute list is given; it binds the database and id, then runs dbLoad, which issues its
	 * own query.
	 */
	@Deprecated
	public QueuedSenderComSpec(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reflective target of the row factory when a row and attribute list are already at hand;
	 * attributes are read from the current row of result without another query, so the cursor must
	 * already sit on the row for this id.
	 */
	@Deprecated
	public QueuedSenderComSpec(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Returning early on the same instance skips the superclass rebinding when nothing would
		// change.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	// attribute mapping:
	// 0: QueuedSenderComSpec -> handleOutOfRange
	// 1: QueuedSenderComSpec -> usesEndToEndProtection
	// 2: QueuedSenderComSpec -> dataUpdatePeriod

	// reference mapping:
	// 0: QueuedSenderComSpec -> dataElement

	public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, boolean recurse)
			throws TresosDBException {
		// The select statement is cached on the accessor under QueuedSenderComSpec_selectIds and
		// is built only on first use; rows whose discriminator maps to a type outside
		// IQueuedSenderComSpec are later dropped by the row factory.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("QueuedSenderComSpec_selectIds");
		if (selectIds == null) {
			// select id from classtable where type = 'discriminator'
			selectIds = accessor.createPreparedStatement("QueuedSenderComSpec_selectIds",
					accessor.createSelectIds("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		}
		// Passing null attributes makes each new instance load its own attributes through the
		// two-argument constructor.
		return dbClassLoadQueuedSenderComSpec(tresosDB, selectIds, null, recurse);
	}

	public static IQueuedSenderComSpec dbClassLoadQueuedSenderComSpec(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This statement is created on every call rather than looked up first in the accessor's
		// statement cache.
		PreparedStatement selectClassById = accessor.createPreparedStatement("QueuedSenderComSpec_selectClassById",
				accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", null));
		try {
			// Parameter 1 is the row id; a failure to bind it is queued as a failed select and the
			// method returns null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<IQueuedSenderComSpec> loadedClasses = dbClassLoadQueuedSenderComSpec(tresosDB, selectClassById, null,
				recurse);
		// Returns the first loaded entity, or null when the id is absent, the discriminator
		// belongs to another type or the query failed.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse) {
		// Overload that does not collect referring ids.
		return dbClassLoadQueuedSenderComSpec(tresosDB, statement, attributes, recurse, null);
	}

	public static LinkedHashSet<IQueuedSenderComSpec> dbClassLoadQueuedSenderComSpec(TresosDB tresosDB,
			PreparedStatement statement, List<String> attributes, boolean recurse,
			List<Pair<Long, IQueuedSenderComSpec>> referingIds) {
		// Keeps row order, and an entity met twice appears once because the cache hands back the
		// same instance for a repeated id.
		LinkedHashSet<IQueuedSenderComSpec> classes = new LinkedHashSet<IQueuedSenderComSpec>();
		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cursor is read under the accessor lock so that other code synchronizing on the
			// accessor does not interleave statements with it; referenced entities are loaded only
			// after the lock is released.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed execution is queued as an error and yields an empty set instead of
					// an exception.
					return classes;
				}
				if (result == null)
					return classes;
				// When referring ids are wanted, the caller's query must put the referring id in
				// its last column; for a five-column row, columns is 5 and getLong(5) supplies the
				// id paired with each entity.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IQueuedSenderComSpec o = dbClassLoadCreateClassQueuedSenderComSpec(tresosDB, result, attributes);
					// Null means the discriminator mapped to no class or to a class outside this
					// interface, or the row could not be read; such rows are skipped.
					if (o == null)
						continue;
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, IQueuedSenderComSpec>(result.getLong(columns), o));
				}
				result.close();
			}
			// Recursion starts only after every row is read, so loading referenced entities never
			// runs while this cursor is open.
			if (recurse)
				for (IQueuedSenderComSpec o : classes)
					((IPersistentEntity) o).dbLoadReferenced();
		}
		catch (SQLException e) {
			// SQL failures during iteration are queued, and the entities built before the failure
			// are still returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	private static IQueuedSenderComSpec dbClassLoadCreateClassQueuedSenderComSpec(TresosDB tresosDB, ResultSet result,
			List<String> attributes) throws TresosDBException {
		try {
			// Column 1 holds the id and column 2 the discriminator; the factory maps the
			// discriminator to the concrete class, which may be a subclass of this one.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// create referenced class
			String discriminator = result.getString(2);
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IQueuedSenderComSpec.class.isAssignableFrom(type))
				return null;
			// The cache is keyed by the AbstractPPortComSpec base class, so all comspec kinds in
			// the shared table share one id space. A cached instance is returned as it is, without
			// re-reading its attributes from this row.
			IQueuedSenderComSpec o = (IQueuedSenderComSpec) accessor.getPersistentEntityCache()
					.getEntity(AbstractPPortComSpec.class, id);
			if (o == null) {
				// The constructor follows the attribute list: without one, the (TresosDB, long)
				// constructor runs its own query; with one, the four-argument constructor reads
				// from this row. The new instance is cached before it is returned.
				try {
					if (attributes == null) {
						Constructor<?> c = type.getConstructor(new Class[] { TresosDB.class, long.class });
						o = (IQueuedSenderComSpec) c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(
								new Class[] { TresosDB.class, long.class, ResultSet.class, List.class });
						o = (IQueuedSenderComSpec) c.newInstance(tresosDB, id, result, attributes);
					}
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch (Exception e) {
					// Any reflective failure, including an exception thrown inside the
					// constructor, surfaces as IllegalStateException rather than as a queued
					// error.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	@Override
	public boolean dbLoad() throws TresosDBException {
		// Passing nulls forces the method's own single-row query.
		return dbLoad(null, null);
	}

	/**
	 * A negative id or an unbound database throws instead of queueing an error, since no query can
	 * be formed without them.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// If either argument is null, a query for this id alone is run and the attribute list
			// is replaced by that statement's column order, so a result set given without
			// attributes is ignored.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("QueuedSenderComSpec_selectClassSingleAttributes");
				String[] attrs = new String[] { "handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod" };
				try {
					if (stmnt == null)
						stmnt = accessor.createPreparedStatement("QueuedSenderComSpec_selectClassSingleAttributes",
								accessor.createSelectRowById("SWC2_PPortComSpec", "ID", "PPortComSpec_Type", attrs));
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queueing any error.
					if (result == null || !result.next())
						return false;
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				String discriminator = result.getString(2);
				// Guards against an id that belongs to another comspec kind in the shared table;
				// the mismatch is queued as INVALID_TYPE and no attribute is touched.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			try {
				// While m_dbLoop is true, dbSave returns at once, so saves set off while these
				// values are applied do not write them back; finally clears the flag even when
				// reading fails.
				m_dbLoop = true;
				int idx;
				// Attribute columns start at 3, after ID and discriminator, so list position plus
				// 3 gives the column; with the own query's list, dataUpdatePeriod at position 2 is
				// column 5.
				idx = attributes.indexOf("handleOutOfRange") + 3;
				// valueOf expects the enum constant's name; an unknown name throws
				// IllegalArgumentException, which is not caught here.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setHandleOutOfRange(HandleOutOfRangeEnum.valueOf(result.getString(idx)));
				else
					setHandleOutOfRangeInvalid();
				idx = attributes.indexOf("usesEndToEndProtection") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setUsesEndToEndProtection(result.getBoolean(idx));
				else
					setUsesEndToEndProtectionInvalid();
				idx = attributes.indexOf("dataUpdatePeriod") + 3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
					setDataUpdatePeriod(result.getDouble(idx));
				else
					setDataUpdatePeriodInvalid();
				// Only a result set opened by this method is closed; a caller's result set stays
				// open so the caller can keep iterating it.
				if (ownQuery)
					result.close();
			}
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally {
				m_dbLoop = false;
			}
			// Reached only after the attributes were read; every early return above leaves
			// m_customAttributes as it was.
			m_customAttributes = null;
		}
		return true;
	}

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent port prototype is loaded first, then the data element reference and the
		// contained children.
		dbLoadAbstractProvidedPortPrototype(false);
		dbLoadDataElement(false);
		dbLoadTransmissionAcknowledge(false);
		dbLoadNetworkRepresentation(false);
		dbLoadCompositeNetworkRepresentation(false);
		dbLoadTransmissionProps(false);
	}

	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity that is unbound or not yet persistent; this form only updates
		// a row that already exists.
		if (m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// Suppresses saves triggered while dbLoad is filling attributes.
		if (m_dbLoop)
			return;
		// An entity already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		// refs is a bit mask; at least one of the bits covered by DB_SAVE_BOTH, the entity bit or
		// the association bit, must be set.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Saving an entity that already has an id into an explicitly given database does nothing
		// unless only associations are asked for; updates of an existing row go through dbSave()
		// or dbSave(null, refs).
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
			return; // object already persistent -> exit
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent, which is the provided port prototype, must already live in the target
		// database.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only if none is active, and the same flag decides both the
		// commit and the rollback in finally, so nested saves join the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			// Associations-only mode needs an existing row and saves the links of each relation
			// without touching the row's attributes.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
				dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
				dbSaveTransmissionProps(DB_SAVE_ASSOCIATIONS);
			}
			else {
				if (m_dbId < 0) {
					// Parameter 1 is the discriminator and 2 to 4 are the three attributes, in the
					// order of the column array; an invalid attribute is written as SQL NULL of
					// the matching type.
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_insertSingleAttributes");
					try {
						if (insertSingleAttributes == null) {
							insertSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_insertSingleAttributes",
									accessor.createInsertRow("SWC2_PPortComSpec", "PPortComSpec_Type",
											new String[] { "handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod" }));
						}
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isHandleOutOfRangeValid())
							insertSingleAttributes.setString(2, getHandleOutOfRange().toString());
						else
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUsesEndToEndProtectionValid())
							insertSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
						else
							insertSingleAttributes.setNull(3, Types.BOOLEAN);
						if (isDataUpdatePeriodValid())
							insertSingleAttributes.setDouble(4, getDataUpdatePeriod());
						else
							insertSingleAttributes.setNull(4, Types.DOUBLE);
						// Exactly one inserted row is expected; otherwise an error is queued and
						// the return skips the commit, so the finally block rolls back a
						// transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus
									.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated id is read immediately after the insert; the custom
						// attributes, the cache entry and the child saves below all depend on
						// m_dbId.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					// Runs only once the row and its id exist.
					dbSaveCustomAttributes();

					// add entity to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// Contained children are saved as entities first, so their rows exist before
					// any link data that points at them is written.
					dbSaveTransmissionAcknowledge(DB_SAVE_ENTITY);
					dbSaveNetworkRepresentation(DB_SAVE_ENTITY);
					dbSaveCompositeNetworkRepresentation(DB_SAVE_ENTITY);
					dbSaveTransmissionProps(DB_SAVE_ENTITY);

					// save childs if wanted
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						// With DB_SAVE_BOTH the links are written in the same transaction; with
						// DB_SAVE_ENTITY alone they are left for a later associations-only call.
						dbSaveAbstractProvidedPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveDataElement(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionAcknowledge(DB_SAVE_ASSOCIATIONS);
						dbSaveNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
						dbSaveCompositeNetworkRepresentation(DB_SAVE_ASSOCIATIONS);
						dbSaveTransmissionProps(DB_SAVE_ASSOCIATIONS);
					}
				}
				else {
					// The update binds the discriminator at 1, the attributes at 2 to 4 and the id
					// at 5 to pick the row; children and links are not saved on this path.
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_updateSingleAttributes");
					try {
						if (updateSingleAttributes == null) {
							updateSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_updateSingleAttributes",
									accessor.createUpdateRow("SWC2_PPortComSpec", "ID", "PPortComSpec_Type",
											new String[] { "handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod" }));
						}
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
						if (isHandleOutOfRangeValid())
							updateSingleAttributes.setString(2, getHandleOutOfRange().toString());
						else
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						if (isUsesEndToEndProtectionValid())
							updateSingleAttributes.setBoolean(3, getUsesEndToEndProtection());
						else
							updateSingleAttributes.setNull(3, Types.BOOLEAN);
						if (isDataUpdatePeriodValid())
							updateSingleAttributes.setDouble(4, getDataUpdatePeriod());
						else
							updateSingleAttributes.setNull(4, Types.DOUBLE);
						updateSingleAttributes.setLong(5, m_dbId);
						// A count other than one, such as zero when the row is gone, is queued as
						// a failed update, and a transaction this call opened is rolled back in
						// finally.
						if (accessor.executeUpdate(updateSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PPortComSpec"));
							return;
						}
					}
					catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			if (!hasTransaction)
				accessor.commitTransaction(); // commit transaction
		}
		catch (SQLException e) {
			// SQL errors are queued, and the finally block undoes any transaction this call
			// opened.
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); // rollback if transaction not committed
		}
	}

	@Override
	public void dbDelete() throws TresosDBException {
		// An entity that is not persistent has nothing to delete.
		if (!dbIsPersistent())
			return;

		// Links and children are cleared before the row goes, so nothing still points at this id;
		// the parent port prototype is unset last.
		unsetAllTransmissionAcknowledge();
		unsetAllNetworkRepresentation();
		unsetAllCompositeNetworkRepresentation();
		unsetAllTransmissionProps();
		unsetAllDataElement();
		unsetAllAbstractProvidedPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row they belong to.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction(); // begin transaction
			// delete row
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("QueuedSenderComSpec_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("QueuedSenderComSpec_removeSingleAttributes",
							accessor.deleteRowById("SWC2_PPortComSpec", "ID"));
				removeSingleAttributes.setLong(1, m_dbId);
				// The affected row count is not checked, so a row that is already missing still
				// leads to a commit.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
				accessor.commitTransaction(); // commit transaction
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction(); // rollback if transaction not committed
		}
		// remove entity from cache
		accessor.getPersistentEntityCache().removeEntity(this);
		// disconnect
		m_tresosDB = null;
		// Together with clearing the database above, a negative id marks the entity as detached,
		// whatever the delete's outcome; a later dbSave(tresosDB) would insert it as a new row
		// with a new id.
		m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Always the factory singleton, whichever database the entity is bound to.
		return TresosDBFactory.getInstance();
	}

	/**
	 * Lists the four types declared as possible parents; modelGetParent itself consults only the
	 * provided port prototype.
	 */
	public static List<Class<? extends IEntity>> getParentTypes() {
		@SuppressWarnings("unchecked")
		List<Class<? extends IEntity>> parentTypes = Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class,
				IAbstractProvidedPortPrototype.class, ISwComponentType.class);
		return parentTypes;
	}

	@Override
	public IClassEntity modelGetParent() {
		// The parent comes only from the provided port prototype link and is null when that link
		// is unset.
		IClassEntity parent = (IClassEntity) getAbstractProvidedPortPrototype();
		if (parent != null) {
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
		return new QueuedSenderComSpec();
	}

	@Override
	public String modelGetName(IClassEntity entity) {
		// Single-valued roles match by identity with the current field. A composite network
		// representation is recognised by its parent being this entity, since there can be
		// several. An unrelated entity yields null.
		if ((entity instanceof ITransmissionAcknowledgementRequest) && getTransmissionAcknowledge() == entity)
			return "transmissionAcknowledge";
		if ((entity instanceof ISwDataDefProps) && getNetworkRepresentation() == entity)
			return "networkRepresentation";
		if ((entity instanceof ICompositeNetworkRepresentation) && entity.modelGetParent() == this)
			return "compositeNetworkRepresentation";
		if ((entity instanceof ITransmissionComSpecProps) && getTransmissionProps() == entity)
			return "transmissionProps";
		return null;
	}

	public boolean modelAcceptsChilds() {
		return true;
	}

	/**
	 * Lazily built read-only list shared by all instances; its initialization is not synchronized,
	 * so concurrent first calls may each build an equal list.
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames() {
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList("transmissionAcknowledge", "networkRepresentation",
					"compositeNetworkRepresentation", "transmissionProps");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds() {
		// Children are listed in a fixed order (acknowledgement, network representation, every
		// composite representation, transmission props), and unset single-valued children are left
		// out.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
		if (transmissionAcknowledge != null)
			results.add(transmissionAcknowledge);
		IClassEntity networkRepresentation = (IClassEntity) getNetworkRepresentation();
		if (networkRepresentation != null)
			results.add(networkRepresentation);
		results.addAll(getCompositeNetworkRepresentations_());
		IClassEntity transmissionProps = (IClassEntity) getTransmissionProps();
		if (transmissionProps != null)
			results.add(transmissionProps);
		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A switch on a null string throws NullPointerException before any case is tried.
		switch (name) {
			case "transmissionAcknowledge": {
				IClassEntity transmissionAcknowledge = (IClassEntity) getTransmissionAcknowledge();
				if (transmissionAcknowledge != null)
					results.add(transmissionAcknowledge);
				break;
			}
			case "networkRepresentation": {
				IClassEntity networkRepresentation = (IClassEntity) getNetworkRepresentation();
				if (networkRepresentation != null)
					results.add(networkRepresentation);
				break;
			}
			case "compositeNetworkRepresentation": {
				results.addAll(getCompositeNetworkRepresentations_());
				break;
			}
			case "transmissionProps": {
				IClassEntity transmissionProps = (IClassEntity) getTransmissionProps();
				if (transmissionProps != null)
					results.add(transmissionProps);
				break;
			}
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child) {
		// Single-valued roles replace the current child through their setter, and the composite
		// role adds to its collection; a child of the wrong type throws before anything changes.
		switch (name) {
			case "transmissionAcknowledge":
				if (!(child instanceof ITransmissionAcknowledgementRequest))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				setTransmissionAcknowledge((ITransmissionAcknowledgementRequest) child);
				break;
			case "networkRepresentation":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ISwDataDefProps.class.getSimpleName());
				setNetworkRepresentation((ISwDataDefProps) child);
				break;
			case "compositeNetworkRepresentation":
				if (!(child instanceof ICompositeNetworkRepresentation))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				addCompositeNetworkRepresentation((ICompositeNetworkRepresentation) child);
				break;
			case "transmissionProps":
				if (!(child instanceof ITransmissionComSpecProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ITransmissionComSpecProps.class.getSimpleName());
				setTransmissionProps((ITransmissionComSpecProps) child);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child) {
		// For single-valued roles the passed child is only type-checked, not compared with the
		// current one, and whatever is set gets cleared; the composite role removes exactly the
		// given element.
		switch (name) {
			case "transmissionAcknowledge":
				if (!(child instanceof ITransmissionAcknowledgementRequest))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ITransmissionAcknowledgementRequest.class.getSimpleName());
				setTransmissionAcknowledge(null);
				break;
			case "networkRepresentation":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ISwDataDefProps.class.getSimpleName());
				setNetworkRepresentation(null);
				break;
			case "compositeNetworkRepresentation":
				if (!(child instanceof ICompositeNetworkRepresentation))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ICompositeNetworkRepresentation.class.getSimpleName());
				removeCompositeNetworkRepresentation((ICompositeNetworkRepresentation) child);
				break;
			case "transmissionProps":
				if (!(child instanceof ITransmissionComSpecProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"child is not derived from " + ITransmissionComSpecProps.class.getSimpleName());
				setTransmissionProps(null);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name) {
		// Only compositeNetworkRepresentation is multi-valued.
		switch (name) {
			case "transmissionAcknowledge":
				return true;
			case "networkRepresentation":
				return true;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		// Each known child answers false; unknown names throw.
		switch (name) {
			case "transmissionAcknowledge":
				return false;
			case "networkRepresentation":
				return false;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
			case "transmissionAcknowledge":
				return false;
			case "networkRepresentation":
				return false;
			case "compositeNetworkRepresentation":
				return false;
			case "transmissionProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name) {
		// These are the same types that modelAddChild checks before it accepts a child.
		switch (name) {
			case "transmissionAcknowledge":
				return ITransmissionAcknowledgementRequest.class;
			case "networkRepresentation":
				return ISwDataDefProps.class;
			case "compositeNetworkRepresentation":
				return ICompositeNetworkRepresentation.class;
			case "transmissionProps":
				return ITransmissionComSpecProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Built lazily in modelGetReferenceNames, with the same unsynchronized pattern as the child
	 * names.
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames() {
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList("dataElement");
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Takes no name, so unlike the named form it cannot throw for an unknown reference.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getDataElement() != null)
			results.add((IClassEntity) getDataElement());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch (name) {
			case "dataElement":
				if (getDataElement() != null)
					results.add((IClassEntity) getDataElement());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
			case "dataElement":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		// dataElement is the only reference, and it reports true.
		switch (name) {
			case "dataElement":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
			case "dataElement":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		// Adding replaces the single data element reference rather than appending to it.
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IAutosarDataPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				setDataElement((IAutosarDataPrototype) ref);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		// Removal clears the reference after a type check, whichever instance ref is.
		switch (name) {
			case "dataElement":
				if (!(ref instanceof IAutosarDataPrototype))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
							"ref is not derived from " + IAutosarDataPrototype.class.getSimpleName());
				setDataElement(null);
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
			case "dataElement":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Attribute name list, built lazily in modelGetAttributeNames.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
			case "dataElement":
				return IAutosarDataPrototype.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList("handleOutOfRange", "usesEndToEndProtection", "dataUpdatePeriod");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An unset attribute yields an empty list and a set one a single element, so callers can
		// tell unset from false or zero.
		List<Object> results = new LinkedList<Object>();
		switch (name) {
			case "handleOutOfRange":
				if (isHandleOutOfRangeValid())
					results.add(getHandleOutOfRange());
				break;
			case "usesEndToEndProtection":
				if (isUsesEndToEndProtectionValid())
					results.add(getUsesEndToEndProtection());
				break;
			case "dataUpdatePeriod":
				if (isDataUpdatePeriodValid())
					results.add(getDataUpdatePeriod());
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes() {
		// Values come in a fixed order, but unset ones are skipped, so a position does not
		// identify the attribute; with only dataUpdatePeriod set, the result is a one-element list
		// holding that double.
		List<Object> results = new LinkedList<Object>();
		if (isHandleOutOfRangeValid())
			results.add(getHandleOutOfRange());
		if (isUsesEndToEndProtectionValid())
			results.add(getUsesEndToEndProtection());
		if (isDataUpdatePeriodValid())
			results.add(getDataUpdatePeriod());
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value) {
		// The value is cast to its attribute's boxed type; an Integer passed for dataUpdatePeriod,
		// for instance, fails the cast to Double with ClassCastException.
		switch (name) {
			case "handleOutOfRange":
				setHandleOutOfRange((HandleOutOfRangeEnum) value);
				break;
			case "usesEndToEndProtection":
				setUsesEndToEndProtection((Boolean) value);
				break;
			case "dataUpdatePeriod":
				setDataUpdatePeriod((Double) value);
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value) {
		// The value argument is ignored; the attribute is marked invalid, which dbSave writes as
		// SQL NULL.
		switch (name) {
			case "handleOutOfRange":
				setHandleOutOfRangeInvalid();
				break;
			case "usesEndToEndProtection":
				setUsesEndToEndProtectionInvalid();
				break;
			case "dataUpdatePeriod":
				setDataUpdatePeriodInvalid();
				break;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
			case "handleOutOfRange":
				return true;
			case "usesEndToEndProtection":
				return true;
			case "dataUpdatePeriod":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		// Returns primitive classes for the flag and the period, while modelAddAttribute casts the
		// value to the boxed types.
		switch (name) {
			case "handleOutOfRange":
				return HandleOutOfRangeEnum.class;
			case "usesEndToEndProtection":
				return boolean.class;
			case "dataUpdatePeriod":
				return double.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances run checks, the superclass checks first and then the
		// class-specific ones. A null or foreign verifier only adds a status naming this class,
		// and only when a status object is given.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyQueuedSenderComSpec(this, status);
		}
		else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus
						.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedSenderComSpec"));
		}
		else {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedSenderComSpec"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and the fixed entity name, so a
		// subclass gets these same definitions unless it overrides the method.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "QueuedSenderComSpec");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "QueuedSenderComSpec", attributeName);
	}

}
