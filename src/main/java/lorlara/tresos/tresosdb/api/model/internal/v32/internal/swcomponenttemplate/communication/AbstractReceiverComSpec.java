/*
 * Maps receiver communication specifications to rows of the SWC_RPortComSpec table: static loaders
 * turn query rows into cached objects, and instance methods keep the data element reference, the
 * owned data filter and four scalar attributes in step with the database. The static loaders run a
 * prepared select and build each row through the subclass the row's discriminator names, reusing
 * any instance already in the accessor's entity cache. Each association is loaded lazily for every
 * instance of a type in one query, guarded by a per-type loaded flag in that cache (3 for the data
 * element, 4 for the filter). Database work holds the accessor's lock and reuses prepared
 * statements cached by name. Failures are mostly queued on the TresosDB rather than thrown.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.AbstractDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base whose concrete subclasses are created reflectively by the loaders below, so each
 * must offer public constructors taking (TresosDB, long) and (TresosDB, long, ResultSet, List).
 */
public abstract class AbstractReceiverComSpec extends 
												AbstractRPortComSpec
implements IPersistentEntity, IReceiverComSpec, IConstants, IModelElementNames
{
	/**
	 * Validity bit flags for the optional attributes: 0x1 usesEndToEndProtection, 0x2
	 * maxDeltaCounterInit, 0x4 maxNoNewOrRepeatedData, 0x8 syncCounterInit; each setter ORs its
	 * bit in and each ...Invalid method clears it.
	 */
	private long m_validMask;

	public AbstractReceiverComSpec() {
		super();
		// Only bit 0x1 starts set, so a new object reports usesEndToEndProtection valid (as false)
		// while the counters report invalid; for example mask 0x1 & 0x2 is 0, so
		// isMaxDeltaCounterInitValid returns false until setMaxDeltaCounterInit runs.
		m_validMask = 0x1L; //initialise bitmask with UsesEndToEndProtection 
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		// When the database is unchanged, both the super call and the propagation to the filter
		// are skipped.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);

		// The filter is owned by this spec and so follows it into the new database; the data
		// element is only referenced and is not moved.
		if (m_filter != null) {
			((AbstractARObject) m_filter).dbSetTresosDB(tresosDB);
		}
	}

	//*******************************************************************************
	// Class attributes
	//
	//*******************************************************************************
	// Load
	//
	//*******************************************************************************

	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(
			TresosDB tresosDB, boolean recurse) throws TresosDBException {
		// Loads every receiver com spec row, distinguished from other RPortComSpec rows by the
		// discriminator column passed to the select.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached on the accessor under a fixed name, so the SQL is built on the
		// first call and reused after that.
		PreparedStatement selectStatement = accessor
				.getPreparedStatement("AbstractReceiverComSpec_selectIds");
		if (selectStatement == null) {
			selectStatement = accessor.createPreparedStatement(
					"AbstractReceiverComSpec_selectIds", accessor
							.createSelectIds("SWC_RPortComSpec", "ID",
									"RPortComSpec_Type", null));
		}

		// Null attributes means each row is built with the id-only constructor, leaving the
		// subclass to read its own values.
		return dbClassLoadAbstractReceiverComSpec(tresosDB, selectStatement,
				null, recurse);
	}

	public static IReceiverComSpec dbClassLoadAbstractReceiverComSpec(
			TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// This single-row statement is built on each call instead of being looked up by name
		// first.
		PreparedStatement statement = accessor.createPreparedStatement(
				"AbstractReceiverComSpec_selectClassById",
				accessor.createSelectRowById("SWC_RPortComSpec", "ID",
						"RPortComSpec_Type", null));

		try {
			statement.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued and reported as null, the same result as a missing row.
			tresosDB.queueError(TresosDBOperationStatus
					.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IReceiverComSpec> loadedClasses = dbClassLoadAbstractReceiverComSpec(
				tresosDB, statement, null, recurse);

		// Returns the first loaded object, or null when no row matched or the row's discriminator
		// did not name a receiver com spec class.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses
				.iterator().next() : null;
	}

	// - db select all entities
	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse) {
		// Forwards with no list for referring ids, so the result set's last column is never read.
		return dbClassLoadAbstractReceiverComSpec(tresosDB, statement,
				attributes, recurse, null);
	}

	/**
	 * Core loader shared by the other overloads and by association loaders; when referingIds is
	 * non-null it also records, for each object, the value in the result set's last column.
	 */
	public static LinkedHashSet<IReceiverComSpec> dbClassLoadAbstractReceiverComSpec(
			TresosDB tresosDB, PreparedStatement statement,
			List<String> attributes, boolean recurse,
			List<Pair<Long, IReceiverComSpec>> referingIds) {
		// Callers always receive a set; on a failed query or SQLException it holds whatever was
		// loaded before the failure, possibly nothing.
		LinkedHashSet<IReceiverComSpec> classes = new LinkedHashSet<IReceiverComSpec>();

		try {
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock across the query and the row walk keeps other users of
			// the same accessor from running statements in between.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus
							.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (result == null) {
					return classes;
				}

				int columns = -1;
				if (referingIds != null) {
					// The column count gives the index of the last column, which holds the
					// referring id; with 5 columns, getLong(5) is read for each row.
					columns = result.getMetaData().getColumnCount();
				}

				while (result.next()) {
					IReceiverComSpec receiverComSpec = dbClassLoadCreateClassAbstractReceiverComSpec(
							tresosDB, result, attributes);
					// Rows whose discriminator maps to no receiver com spec class come back null
					// and are skipped.
					if (receiverComSpec == null) {
						continue;
					}

					// The cache hands back the same object for the same id, and the LinkedHashSet
					// keeps row order while holding such an object only once.
					classes.add(receiverComSpec);

					if (referingIds != null) {
						referingIds.add(new Pair<Long, IReceiverComSpec>(
								new Long(result.getLong(columns)),
								receiverComSpec));
					}
				}
				// force result set to be closed
				result.close();
			}
			// load referenced in an other synchronized section
			if (recurse) {
				// Runs outside the lock above, so each dbLoadReferenced takes the lock itself;
				// every loaded object then has its port, data element and filter loaded.
				for (IReceiverComSpec receiverComSpec : classes) {
					((IPersistentEntity) receiverComSpec).dbLoadReferenced();
				}
			}
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}

		return classes;
	}

	/**
	 * Expects column 1 to hold the row id and column 2 the discriminator; an object already cached
	 * under that id is returned instead of a new one, so each id maps to one object.
	 */
	private static IReceiverComSpec dbClassLoadCreateClassAbstractReceiverComSpec(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The factory maps the discriminator string to an implementation class; an unknown
			// name or a class outside IReceiverComSpec gives null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null
					|| !IReceiverComSpec.class.isAssignableFrom(type)) {
				return null;
			}

			// The cache lookup uses AbstractRPortComSpec.class as key type, so an object cached
			// under that type for this id is reused here.
			IReceiverComSpec receiverComSpec = (IReceiverComSpec) accessor
					.getPersistentEntityCache().getEntity(
							AbstractRPortComSpec.class,
							id);
			if (receiverComSpec == null) {
				// - create new data object
				Constructor<?> constructor;

				try {
					// Without attributes only the id is passed; with them the current row and the
					// attribute names go to the subclass so it can read its values from this row.
					if (attributes == null) {
						constructor = type.getConstructor(new Class<?>[] {
								TresosDB.class, long.class });
						receiverComSpec = (IReceiverComSpec) constructor
								.newInstance(new Object[] { tresosDB,
										new Long(id) });
					} else {
						constructor = type.getConstructor(new Class<?>[] {
								TresosDB.class, long.class, ResultSet.class,
								List.class });
						receiverComSpec = (IReceiverComSpec) constructor
								.newInstance(new Object[] { tresosDB,
										new Long(id), result, attributes });
					}

					// Adding the new object at once means later rows and later lookups for the
					// same id return this instance.
					accessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity) receiverComSpec);
				} catch (Exception e) {
					// Reflection failures are not queued but thrown as an unchecked
					// IllegalStateException carrying the class name.
					throw new IllegalStateException("Cannot access class "
							+ type.getName() + ": " + e.getMessage(), e);
				}
			}

			return receiverComSpec;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e
					.getMessage()));
		}

		// Reached only after an SQLException was queued.
		return null;
	}

	//*******************************************************************************
	// Class from ISOM interface
	//
	//*******************************************************************************
	// LoadReferenced
	//
	//*******************************************************************************

	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// load composition references

		dbLoadRPortPrototype(false);

		// load association references
		dbLoadDataElement(false);

		// Each loader is called with false, so it returns at once when its per-type loaded flag is
		// already set and repeated calls issue no query.
		dbLoadFilter(false);
	}

	//*******************************************************************************
	// Class from ISOM interface
	//
	//*******************************************************************************
	// Delete
	//
	//*******************************************************************************

	@Override
	public void dbDelete() throws TresosDBException {
		// An object that is not persistent has no row to delete.
		if (!dbIsPersistent()) {
			return;
		}

		// composition associations
		unsetAllFilter();

		// aggregation associations
		unsetAllDataElement();

		// composition associations
		unsetAllRPortPrototype();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) {
			return;
		}
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		// -------------------
		// - database
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		// A transaction is begun here only when the caller has none; commit and rollback below
		// apply only to a transaction begun here, leaving an outer transaction to its owner.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			try {
				PreparedStatement statement;

				// - single attributes
				statement = accessor
						.getPreparedStatement("AbstractReceiverComSpec_removeSingleAttributes");
				if (statement == null) {
					statement = accessor.createPreparedStatement(
							"AbstractReceiverComSpec_removeSingleAttributes",
							accessor.deleteRowById("SWC_RPortComSpec", "ID"));
				}
				// The delete statement takes the row id as its only parameter.
				statement.setLong(1, m_dbId);
				accessor.executeUpdate(statement);
			} catch (TresosDBException e) {
				// A failed delete is queued and the method still goes on to commit and to drop the
				// object from the cache.
				m_tresosDB.queueError(TresosDBOperationStatus
						.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e
					.getMessage()));
		} finally {
			// Rolls back when this method began a transaction that is still open, for example
			// after an SQLException thrown before commitTransaction.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}
		}

		// -------------------
		// the object has been delted from DB
		// remove from cache before setting to null
		accessor.getPersistentEntityCache().removeEntity(this);

		// - remove database information
		this.m_tresosDB = null;
		// With the database cleared and the id set to -1 after leaving the cache, the old id no
		// longer leads to this object.
		this.m_dbId = -1;
	}

	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	//*******************************************************************************
	// Direct attributes
	//
	//*******************************************************************************
	// Members definition
	//
	//*******************************************************************************

	// - members
	protected boolean m_usesEndToEndProtection = false;

	/**
	 * Plain counter values; a value of 0 can be told apart from "never set" only through the
	 * matching bit in m_validMask.
	 */
	protected long m_maxDeltaCounterInit;

	protected long m_maxNoNewOrRepeatedData;

	protected long m_syncCounterInit;

	// - aggregation association
	private IDataElementPrototype m_dataElement = null;

	/**
	 * The filter is owned (dbSetFilter saves it when needed), whereas m_dataElement is only a
	 * reference to an element saved elsewhere.
	 */
	private IDataFilter m_filter = null;

	//*******************************************************************************
	// Direct attributes
	//
	//*******************************************************************************
	// Members accessors
	//
	//*******************************************************************************

	@Override
	public synchronized void setUsesEndToEndProtection(
			boolean usesEndToEndProtection) throws TresosDBException {
		// - set value
		m_usesEndToEndProtection = usesEndToEndProtection;

		// - mark optional field as VALID.
		m_validMask |= 0x1L;

		// - save entity
		dbSave();
	}

	@Override
	public synchronized boolean getUsesEndToEndProtection() {
		return m_usesEndToEndProtection;
	}

	/**
	 * Tests bit 0x1; because the constructor sets it, this is true until
	 * setUsesEndToEndProtectionInvalid clears it.
	 */
	@Override
	public synchronized boolean isUsesEndToEndProtectionValid() {
		return ((m_validMask & 0x1L) == 0x1L);
	}

	/**
	 * Reported as not optional, yet its validity bit can still be cleared and saved like the
	 * others.
	 */
	@Override
	public synchronized boolean isUsesEndToEndProtectionOptional() {
		return false;
	}

	/**
	 * Only the validity bit is cleared; the stored boolean keeps its last value, and dbSave
	 * persists the change.
	 */
	@Override
	public synchronized void setUsesEndToEndProtectionInvalid()
			throws TresosDBException {
		// - reset optional mask
		m_validMask &= ~0x1L;

		// - save entity
		dbSave();
	}

	/**
	 * Like the other setters it stores the value, sets its bit (0x2) and saves, all under this
	 * object's monitor.
	 */
	@Override
	public synchronized void setMaxDeltaCounterInit(long maxDeltaCounterInit)
			throws TresosDBException {
		// - set value
		m_maxDeltaCounterInit = maxDeltaCounterInit;

		// - mark optional field as VALID.
		m_validMask |= 0x2L;

		// - save entity
		dbSave();
	}

	@Override
	public synchronized long getMaxDeltaCounterInit() {
		return m_maxDeltaCounterInit;
	}

	@Override
	public synchronized boolean isMaxDeltaCounterInitValid() {
		// Example: after setMaxDeltaCounterInit on a new object the mask is 0x3, and 0x3 & 0x2
		// equals 0x2, so this returns true.
		return ((m_validMask & 0x2L) == 0x2L);
	}

	@Override
	public synchronized boolean isMaxDeltaCounterInitOptional() {
		return true;
	}

	/**
	 * Clears bit 0x2 and saves; the stored counter stays as it was.
	 */
	@Override
	public synchronized void setMaxDeltaCounterInitInvalid()
			throws TresosDBException {
		// - reset optional mask
		m_validMask &= ~0x2L;

		// - save entity
		dbSave();
	}

	/**
	 * Stores the value, sets bit 0x4 and saves the entity.
	 */
	@Override
	public synchronized void setMaxNoNewOrRepeatedData(
			long maxNoNewOrRepeatedData) throws TresosDBException {
		// - set value
		m_maxNoNewOrRepeatedData = maxNoNewOrRepeatedData;

		// - mark optional field as VALID.
		m_validMask |= 0x4L;

		// - save entity
		dbSave();
	}

	@Override
	public synchronized long getMaxNoNewOrRepeatedData() {
		return m_maxNoNewOrRepeatedData;
	}

	@Override
	public synchronized boolean isMaxNoNewOrRepeatedDataValid() {
		// True only while bit 0x4 is set, that is from setMaxNoNewOrRepeatedData until
		// setMaxNoNewOrRepeatedDataInvalid.
		return ((m_validMask & 0x4L) == 0x4L);
	}

	@Override
	public synchronized boolean isMaxNoNewOrRepeatedDataOptional() {
		return true;
	}

	@Override
	public synchronized void setMaxNoNewOrRepeatedDataInvalid()
			throws TresosDBException {
		// - reset optional mask
		m_validMask &= ~0x4L;

		// - save entity
		dbSave();
	}

	/**
	 * Stores the value, sets bit 0x8 and saves the entity.
	 */
	@Override
	public synchronized void setSyncCounterInit(long syncCounterInit)
			throws TresosDBException {
		// - set value
		m_syncCounterInit = syncCounterInit;

		// - mark optional field as VALID.
		m_validMask |= 0x8L;

		// - save entity
		dbSave();
	}

	@Override
	public synchronized long getSyncCounterInit() {
		return m_syncCounterInit;
	}

	@Override
	public synchronized boolean isSyncCounterInitValid() {
		// True only while bit 0x8 is set.
		return ((m_validMask & 0x8L) == 0x8L);
	}

	@Override
	public synchronized boolean isSyncCounterInitOptional() {
		return true;
	}

	/**
	 * Clears bit 0x8 and saves; the counter value is kept.
	 */
	@Override
	public synchronized void setSyncCounterInitInvalid()
			throws TresosDBException {
		// - reset optional mask
		m_validMask &= ~0x8L;

		// - save entity
		dbSave();
	}

	//*******************************************************************************
	// Class attributes
	//
	//*******************************************************************************
	// Aggregation association accessors
	//
	//*******************************************************************************

	protected void setDataElement_(IDataElementPrototype dataElement) {
		// Plain forwarder to setDataElement.
		setDataElement(dataElement);
	}

	/**
	 * Casts to the concrete DataElementPrototype, so an element of another IDataElementPrototype
	 * implementation raises ClassCastException.
	 */
	protected DataElementPrototype getDataElement_() {
		dbLoadDataElement(false);
		checkDataElement();
		return (DataElementPrototype) m_dataElement;
	}

	@Override
	public void setDataElement(IDataElementPrototype dataElement)
			throws TresosDBException {
		// Loading first makes the comparison run against the stored reference rather than a field
		// not yet loaded.
		dbLoadDataElement(false);
		if (m_dataElement == dataElement) {
			return;
		}

		// The check runs before any change, so a rejected element leaves both the field and the
		// column untouched.
		checkSetDataElement(dataElement);

		// The old reference is cleared in the database before the new one is written.
		if (m_dataElement != null) {
			// remove this reference
			dbUnsetDataElement(m_dataElement);
		}

		m_dataElement = dataElement;

		if (m_dataElement != null) {
			dbSetDataElement(m_dataElement);
		}
	}

	private void checkSetDataElement(
			IDataElementPrototype dataElement)
					throws TresosDBException {
		// Null is always accepted, as it means clearing the reference.
		if (dataElement == null) {
			return;
		}

		// The databases are compared only when both sides belong to one; a detached element passes
		// here but fails the persistence check in dbSetDataElement if this spec is persistent.
		if (this.dbGetTresosDB() != null
				&& dataElement.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != dataElement.dbGetTresosDB()) {
				throw new TresosDBException(
						TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity" + " in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete to clear the reference column before the row goes away.
	 */
	protected void unsetAllDataElement() throws TresosDBException {
		setDataElement(null);
	}

	@Override
	public IDataElementPrototype getDataElement() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();
		return m_dataElement;
	}

	@Override
	public boolean isDataElementValid() throws TresosDBException {
		dbLoadDataElement(false);
		checkDataElement();

		// Valid means a reference remains after checkDataElement has dropped one to a deleted
		// element.
		return m_dataElement != null;
	}

	@Override
	public boolean isDataElementOptional() {
		return false;
	}

	/**
	 * Lazy cleanup: when this spec is persistent and the referenced element no longer is,
	 * setDataElement(null) clears both the field and the column.
	 */
	private void checkDataElement() throws TresosDBException {
		if (dbIsPersistent() && m_dataElement != null) {
			if (!m_dataElement.dbIsPersistent()) {
				// if the connected field is removed then this field should be
				// removed too.
				setDataElement(null);
			}
		}
	}

	private void dbSetDataElement(IDataElementPrototype dataElement)
			throws TresosDBException {

		// DB_SAVE_BOTH is the ref value used whenever setDataElement writes the link.
		dbSetDataElement(dataElement, DB_SAVE_BOTH);
	}

	/**
	 * True while the column is known to hold the element's id; it lets dbSetDataElement skip a
	 * repeat update and dbUnsetDataElement skip when nothing was written, and dbLoadDataElement
	 * sets it on the specs it links.
	 */
	private boolean m_dbIsSetDataElement = false;

	private void dbSetDataElement(IDataElementPrototype dataElement, int ref)
			throws TresosDBException {
		// While this spec is not persistent only the field changes; dbSaveDataElement is the shown
		// path that writes it later.
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// Unlike the filter, the referenced element is not saved here; it must already be
				// persistent or a state exception is thrown.
				if (!dataElement.dbIsPersistent()) {
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AbstractReceiverComSpec", "dataElement",
									getNearestIdentifiableAsPath(),
									"IDataElementPrototype"));
				}

				if (!m_dbIsSetDataElement) {
					long otherId = dataElement.dbGetId();

					PreparedStatement statement = accessor
							.getPreparedStatement(
									"AbstractReceiverComSpec_dbSetDataElement");
					try {
						if (statement == null) {
							statement = accessor
									.createPreparedStatement(
											"AbstractReceiverComSpec_dbSetDataElement",
											accessor
													.createUpdateRow(
															"SWC_RPortComSpec",
															"ID",
															null,
															new String[] { "ReceiverComSpec_DataElement_ID" }));
						}
						// Parameter 1 is the new column value and parameter 2 the row id, matching
						// an update of the single named column keyed by ID.
						statement.setLong(1, otherId);
						statement.setLong(2, m_dbId);
						dbExecuteUpdate(statement);
						// The flag is set only after the update succeeds, so a failed write is
						// tried again on the next call.
						m_dbIsSetDataElement = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * Writes NULL into the same column through the same named statement used for setting it.
	 */
	private void dbUnsetDataElement(IDataElementPrototype dataElement) {
		if (dbIsPersistent() && m_dbIsSetDataElement)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				PreparedStatement statement = accessor
						.getPreparedStatement("AbstractReceiverComSpec_dbSetDataElement");
				try {
					if (statement == null) {
						statement = accessor
								.createPreparedStatement(
										"AbstractReceiverComSpec_dbSetDataElement",
										accessor
												.createUpdateRow(
														"SWC_RPortComSpec",
														"ID",
														null,
														new String[] { "ReceiverComSpec_DataElement_ID" }));
					}
					statement.setNull(1, Types.INTEGER);
					statement.setLong(2, m_dbId);
					dbExecuteUpdate(statement);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		// The flag is reset even when nothing was written, so the next set always issues an
		// update.
		m_dbIsSetDataElement = false;
	}

	// - load entities
	protected void dbLoadDataElement(boolean recurse) {
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 3 in the cache marks this association as loaded for the whole type; recurse
			// forces a reload.
			if (!recurse && cache.isLoaded(dbGetType(), 3)) {
				return;
			}
			// - select
			List<String> dbLoadAttributesDataElement = Arrays.asList("shortName", "category", "uuid", "isQueued");

			// The join selects elements through the reference column, together with the listed
			// attributes, and also returns the referring spec's id as the last column.
			PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement");
			try {
				if (statement == null) {
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadDataElement",
							accessor.createSelectIdsFromJoin("SWC_DataElementPrototype", "ID", null,
									"SWC_RPortComSpec", "ID", "ReceiverComSpec_DataElement_ID",
									dbLoadAttributesDataElement
											.toArray(new String[dbLoadAttributesDataElement.size()])));
				}
				// Filled with (referring spec id, element) pairs by the element loader.
				List<Pair<Long, IDataElementPrototype>> referencedIds = new ArrayList<Pair<Long, IDataElementPrototype>>();
				DataElementPrototype.dbClassLoadDataElementPrototype(m_tresosDB, statement, dbLoadAttributesDataElement,
						recurse, referencedIds);
				// This object's field is cleared first, so it ends null when no row refers from
				// it.
				m_dataElement = null;
				// update links
				boolean receiverComSpecLoaded = false;
				for (Pair<Long, IDataElementPrototype> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					// A referring spec missing from the cache triggers one load of all receiver
					// com specs; for example three unresolved ids cost one class load, after which
					// each is looked up again.
					IReceiverComSpec other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					if (other == null && !receiverComSpecLoaded) {
						dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
						receiverComSpecLoaded = true;
						other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					}
					// instanceof is false for null, so ids that still do not resolve are skipped.
					if (other instanceof AbstractReceiverComSpec) {
						((AbstractReceiverComSpec) other).m_dataElement = referencedId.getLast();
						((AbstractReceiverComSpec) other).m_dbIsSetDataElement = true;
					}
				}
				// The flag is set only when loading and linking finished without a
				// TresosDBException.
				cache.setLoaded(dbGetType(), 3);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}

	// - save
	protected void dbSaveDataElement(int ref) throws TresosDBException {
		// Rewrites the stored reference with the given ref mode; nothing happens while unpersisted
		// or without an element.
		if (dbIsPersistent() && m_dataElement != null) {
			dbSetDataElement(m_dataElement, ref);
		}
	}

	/**
	 * Plain forwarder to setFilter.
	 */
	protected void setFilter_(IDataFilter filter) {
		setFilter(filter);
	}

	/**
	 * Casts to AbstractDataFilter, so a filter of another implementation raises
	 * ClassCastException.
	 */
	protected AbstractDataFilter getFilter_() {
		dbLoadFilter(false);
		return (AbstractDataFilter) m_filter;
	}

	@Override
	public void setFilter(IDataFilter filter) throws TresosDBException {
		dbLoadFilter(false);
		if (m_filter == filter) {
			return;
		}

		checkSetFilter(filter);

		// The link is made from the filter's side via nonRecursiveSetReceiverComSpec; with null
		// the current filter is used, which is non-null here since the equality check above has
		// passed.
		if (filter == null) {
			((AbstractDataFilter) m_filter).nonRecursiveSetReceiverComSpec(null);
		} else {
			((AbstractDataFilter) filter).nonRecursiveSetReceiverComSpec(this);
		}
	}

	/**
	 * Changes only this side of the link; a null filter just clears the field without touching the
	 * database.
	 */
	public void nonRecursiveSetFilter(IDataFilter filter) throws TresosDBException {
		dbLoadFilter(false);

		if (m_filter == filter) {
			return;
		}

		m_filter = filter;

		if (m_filter != null) {
			dbSetFilter(m_filter);
		}
	}

	private void checkSetFilter(IDataFilter filter) throws TresosDBException {
		if (filter == null) {
			return;
		}

		// A filter that already belongs to a database but has no parent is treated as a root
		// entity and rejected.
		IClassEntity parent = ((IClassEntity) filter).modelGetParent();
		if (filter.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add root entity as child");
		}

		if (this.dbGetTresosDB() != null
				&& filter.dbGetTresosDB() != null) {
			if (this.dbGetTresosDB() != filter.dbGetTresosDB()) {
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,
						"Cannot add reference to entity" + " in another TresosDB");
			}
		}
	}

	/**
	 * Used by dbDelete to detach the owned filter first.
	 */
	protected void unsetAllFilter() throws TresosDBException {
		setFilter(null);
	}

	@Override
	public IDataFilter getFilter() throws TresosDBException {
		dbLoadFilter(false);
		return m_filter;
	}

	@Override
	public boolean isFilterValid() throws TresosDBException {
		// Valid simply means a filter is present; the filter is optional.
		dbLoadFilter(false);

		return m_filter != null;
	}

	@Override
	public boolean isFilterOptional() {
		return true;
	}

	private void dbSetFilter(IDataFilter filter) throws TresosDBException {
		dbSetFilter(filter, DB_SAVE_BOTH);
	}

	/**
	 * Writes the filter's back reference; a filter not yet persistent is saved first so it has an
	 * id, and a persistent one is saved again when ref is DB_SAVE_ASSOCIATIONS.
	 */
	private void dbSetFilter(IDataFilter filter, int ref) throws TresosDBException {
		if (dbIsPersistent()) {
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				if (!filter.dbIsPersistent()) {
					((IPersistentEntity) filter).dbSave(m_tresosDB, ref);
				} else if (ref == DB_SAVE_ASSOCIATIONS) {
					((IPersistentEntity) filter).dbSave(m_tresosDB, ref);
				}

				// Read after the save above so a newly saved filter contributes its assigned id.
				long otherId = filter.dbGetId();
				PreparedStatement statement = accessor.getPreparedStatement(
						"AbstractReceiverComSpec_dbSetFilter");
				try {
					if (statement == null) {
						statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbSetFilter",
								accessor.createUpdateRow("CMN_DataFilter", "ID", null,
										new String[] { "DataFilter_ReceiverComSpec_ID" }));
					}
					// the filter row points back to this receiver com spec
					statement.setLong(1, m_dbId);
					// Parameter 2 selects the filter row whose reference column is set.
					statement.setLong(2, otherId);
					dbExecuteUpdate(statement);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	// - load entities
	protected void dbLoadFilter(boolean recurse) {
		// Loading is skipped for unpersisted specs, so their in-memory filter is never
		// overwritten.
		if (!dbIsPersistent()) {
			return;
		}

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Flag 4 marks the filter association loaded for the whole type; recurse forces a
			// reload.
			if (!recurse && cache.isLoaded(dbGetType(), 4)) {
				return;
			}

			//  - select
			List<String> dbLoadAttributesFilter = Arrays.asList("mask", "x", "mask", "x", "mask", "max", "min",
					"max", "min", "period", "offset");
			PreparedStatement statement = accessor.getPreparedStatement("AbstractReceiverComSpec_dbLoadFilter");
			try {
				if (statement == null) {
					// The select reads filter rows with their discriminator and attributes,
					// filtered on the non-null back reference column, which supplies the referring
					// spec id.
					statement = accessor.createPreparedStatement("AbstractReceiverComSpec_dbLoadFilter",
							accessor.createSelectRow("CMN_DataFilter", // table
									"ID", // id column
									"DataFilter_Type", // discriminator column
									"DataFilter_ReceiverComSpec_ID",
									dbLoadAttributesFilter
											.toArray(new String[dbLoadAttributesFilter.size()])));
				}
				// Filled with (owning spec id, filter) pairs by the filter loader.
				List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<Pair<Long, IDataFilter>>();
				AbstractDataFilter.dbClassLoadAbstractDataFilter(m_tresosDB, statement, dbLoadAttributesFilter,
						recurse, referencedIds);
				// Cleared before linking, so this spec ends with no filter when no row points back
				// to it.
				m_filter = null;
				// update links
				boolean receiverComSpecLoaded = false;
				for (Pair<Long, IDataFilter> referencedId : referencedIds) {
					long id = referencedId.getFirst();
					IReceiverComSpec other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					// Same single retry as for data elements: one class load of all receiver com
					// specs, then one more cache lookup.
					if (other == null && !receiverComSpecLoaded) {
						dbClassLoadAbstractReceiverComSpec(m_tresosDB, false);
						receiverComSpecLoaded = true;
						other = (IReceiverComSpec) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof AbstractReceiverComSpec) {
						((AbstractReceiverComSpec) other).m_filter = referencedId.getLast();
					}
				}
				// Set only when the load and the linking finished without a TresosDBException.
				cache.setLoaded(dbGetType(), 4);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}

	// - save
	protected void dbSaveFilter(int ref) throws TresosDBException {
		// Rewrites the filter link with the given ref mode when a filter is present.
		if (dbIsPersistent() && m_filter != null) {
			dbSetFilter(m_filter, ref);
		}
	}

	//*******************************************************************************
	// Class from ISOM interface
	//
	//*******************************************************************************
	// Verify
	//
	//*******************************************************************************

	public static List<Class<? extends IEntity>> getParentTypes() {
		// Lists four possible parent types for verification use, though modelGetParent below only
		// consults the port prototype.
		return Arrays.asList(IARPackage.class, IAUTOSAR.class,
				IComponentType.class, IRPortPrototype.class);
	}

	@Override
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// The RPort prototype is the only parent this class reports; without one the spec counts
		// as having no parent.
		parent = (IClassEntity) getRPortPrototype();
		if (parent != null) {
			return parent;
		}
		return null;
	}

	@Override
	public boolean modelHasParent() {
		// Depends on modelGetParent, so it can load the port prototype.
		return modelGetParent() != null;
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only adds a "verification not supported" status when a status object is given, and
		// nothing else happens.
		if (status != null) {
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
					"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.communication.AbstractReceiverComSpec"));
		}
	}
}
