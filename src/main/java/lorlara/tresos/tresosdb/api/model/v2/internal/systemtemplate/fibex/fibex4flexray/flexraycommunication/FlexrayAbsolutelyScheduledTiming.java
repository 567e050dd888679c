package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

//--- AUTOSAR Model -----------------------------------------------------
//<editor-fold desc="Class FlexrayAbsolutelyScheduledTiming generation">
public class FlexrayAbsolutelyScheduledTiming extends AbstractARObject implements IPersistentEntity, IFlexrayAbsolutelyScheduledTiming, IConstants, IModelElementNames {


	// constructors
	public FlexrayAbsolutelyScheduledTiming() { }
	@Override
	public Class<? extends IEntity> getClassType() { return IFlexrayAbsolutelyScheduledTiming.class; }
	@Override
	public Class<?> dbGetType() { return FlexrayAbsolutelyScheduledTiming.class; }	
	@Deprecated
	public FlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, final long id) {
		// loading constructor
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the slot id from the database immediately, so the ID and database must be valid
		// here.
		dbLoad();
	}
	@Deprecated
	public FlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, final long id, final ResultSet result, final List<String> attributes) {
		// loading constructor with preloaded attributes
		m_tresosDB = tresosDB;
		m_dbId = id;
		// Reads the attributes from the given row. The caller keeps ownership of the result set.
		dbLoad(result, attributes);
	}
	@Override
	public void dbSetTresosDB(final TresosDB tresosDB) {
		// Returning on the same database stops repeated propagation to the cycle.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		// The child cycle follows this entity into the same database.
		if (m_communicationCycle != null) ((AbstractARObject)m_communicationCycle).dbSetTresosDB(tresosDB);
	}


	/*
        With dbClassLoadFlexrayAbsolutelyScheduledTiming you can load 
        all objects of type FlexrayAbsolutelyScheduledTiming.
    */
	public static LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> dbClassLoadFlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_selectIds");
		if (selectIds == null) selectIds = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_selectIds", accessor.createSelectIds("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null/*filter*/, null));
		return dbClassLoadFlexrayAbsolutelyScheduledTiming(tresosDB, selectIds, null, recurse);
	}
	public static IFlexrayAbsolutelyScheduledTiming dbClassLoadFlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		final PreparedStatement selectClassById = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_selectClassById", accessor.createSelectRowById("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null/*filter*/, null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		final LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> loadedClasses = dbClassLoadFlexrayAbsolutelyScheduledTiming(tresosDB, selectClassById, null, recurse);
		// Returns the first loaded entity, or null if no row matched or the select failed.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}
	public static LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> dbClassLoadFlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadFlexrayAbsolutelyScheduledTiming(tresosDB, statement, attributes, recurse, null);
	}
	public static LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> dbClassLoadFlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, boolean recurse, List<Pair<Long, IFlexrayAbsolutelyScheduledTiming>> referingIds) {
		final LinkedHashSet<IFlexrayAbsolutelyScheduledTiming> classes = new LinkedHashSet<IFlexrayAbsolutelyScheduledTiming>();
		try {
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Prepared statements are shared through the accessor, so running and reading a query
			// must hold its lock.
			synchronized (accessor) {
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null) return classes;
				// With referingIds given, the last column of each row holds the ID of the
				// referring entity. For a row of 5 columns that is column 5. Without referingIds
				// the count is never read.
				int columns = (referingIds != null) ? /*columnCount*/result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					IFlexrayAbsolutelyScheduledTiming o = dbClassLoadCreateClassFlexrayAbsolutelyScheduledTiming(tresosDB, result, attributes);
					if (o == null) continue;
					classes.add(o);
					// Pairs the referring row's ID with the loaded entity, so the caller can
					// attach it to the right owner.
					if (referingIds != null) referingIds.add(new Pair<Long, IFlexrayAbsolutelyScheduledTiming>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			// Referenced entities are loaded only after the result set is closed and the accessor
			// lock is released.
			if (recurse) for (IFlexrayAbsolutelyScheduledTiming o : classes) ((IPersistentEntity)o).dbLoadReferenced();
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	private static IFlexrayAbsolutelyScheduledTiming dbClassLoadCreateClassFlexrayAbsolutelyScheduledTiming(final TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			IFlexrayAbsolutelyScheduledTiming o = null;
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first, so each row ID maps to a single in-memory instance. A
			// new instance is created and registered only on a miss.
			o = (IFlexrayAbsolutelyScheduledTiming) accessor.getPersistentEntityCache().getEntity(FlexrayAbsolutelyScheduledTiming.class, id);
			if (o == null) {
				// Without a preloaded attribute list, the constructor runs its own single-row
				// query for every row.
				if (attributes == null) {
					o = new FlexrayAbsolutelyScheduledTiming(tresosDB, id);
				} else {
					o = new FlexrayAbsolutelyScheduledTiming(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// Check if id is set
		if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		// lock the database accessor while executing,
		// since the prepared statements are reused
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor) {
			boolean ownQuery = false;
			// Missing either the row or the attribute list falls back to a single-row query by ID.
			if (result == null || attributes == null) {
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_selectClassSingleAttributes");
				final String attrs[] = new String[] {"slotID"};
				try {
					if (stmnt == null) stmnt = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null/*filter*/, attrs));
					attributes = Arrays.asList(attrs);
					// set id
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// An ID with no matching row returns false and leaves the fields unchanged.
					if (result == null || !result.next()) return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try {
				// load attributes
				m_dbLoop = true;
				// Column 1 of the row holds the ID, so an attribute at list position 0 is read
				// from column 2. For the list {"slotID"} this gives column 2.
				int idx = attributes.indexOf("slotID")+2;
				// The column's reported type decides between parsing and clearing. The slot id is
				// stored as a decimal string and parsed back with Long.valueOf.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) {
					setSlotID(Long.valueOf(result.getString(idx)));
				} else {
					setSlotIDInvalid();
				}
				// Only a result set opened here is closed. A caller's result set stays open so the
				// caller can advance to its next row.
				if (ownQuery) result.close();
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally{ m_dbLoop = false; }
			// set all other values to default
			m_customAttributes = null;
			return true;
		}
	}


	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCommunicationCycle(false);	
		dbLoadFlexrayFrameTriggering(false);
	}



	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an object that is not attached or not persistent. Setters on such an
		// object only change memory.
		if (m_tresosDB != null && m_dbId >= 0) dbSave(null, /*REF_CHILD | REF_LEAF*/3);
	}
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB,/*REF_CHILD | REF_LEAF*/3);
	}
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// save and loop
		if (m_dbLoop) return;
		// check db
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		// Check if refs is set
		if ((refs & (/*REF_CHILD | REF_LEAF */3)) == 0) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		// Additional check for leaf
		if (tresosDB != null && m_dbId >= 0 && refs != /*REF_LEAF */2) return;
		// set db
		if (tresosDB == null) tresosDB = m_tresosDB;
		else m_tresosDB = tresosDB;
		// save object
		// check parent
		IEntity parentEntity = (IEntity)modelGetParent();
		// The parent must already belong to the same database, or the foreign keys written below
		// would refer across databases.
		if ((parentEntity != null) && (parentEntity.dbGetTresosDB() != tresosDB)) throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		// lock the database accessor while executing,
		// since the prepared statements are reused
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back. When an outer transaction
		// exists, this save joins it.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)  accessor.beginTransaction();
			// Childs
			if (/*REF_LEAF*/refs == DB_SAVE_ASSOCIATIONS) {
				// Only save the leafs
				if (m_dbId < 0) throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				// save composite associations only if requested
				dbSaveCommunicationCycle(/*REF_LEAF*/2);
				dbSaveFlexrayFrameTriggering(/*REF_LEAF*/2);
			} else {
			if (m_dbId < 0) {
				// Insert object
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_insertSingleAttributes");
				try {
					if (insertSingleAttributes == null) insertSingleAttributes = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_insertSingleAttributes", accessor.createInsertRow("SYS2_FlexrayAbsolutelyScheduledTiming", null, new String[] {"slotID"}));
					// bind the values to the query
					if (isSlotIDValid()) insertSingleAttributes.setString(1,  getSlotID().toString());
					else insertSingleAttributes.setNull(1, Types.VARCHAR);
					// check sql error
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+this.getClass().getSimpleName()+" to database"));
						return;
					}
					// The generated ID is fetched right after the insert, before anything that
					// needs dbIsPersistent or the ID.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				// save custom attributes
				dbSaveCustomAttributes();
				// add to cache map
				final PersistentEntityCache cache = accessor.getPersistentEntityCache();
				// Registered only after the ID is known, because the cache is looked up by class
				// and ID.
				cache.addEntity(this);
				// Save the REF_PARENT association
				dbSaveCommunicationCycle(/*REF_PARENT*/1);
				if ((refs & /*REF_CHILD*/2) != 0) {
					// save the childs if requested
					dbSaveCommunicationCycle(/*REF_CHILD*/2);
					dbSaveFlexrayFrameTriggering(/*REF_CHILD*/2);
				}
			} else {
				// Update object
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_updateSingleAttributes");
				try {
					// create the query if is not yet generated
					if (updateSingleAttributes == null) updateSingleAttributes = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_updateSingleAttributes", accessor.createUpdateRow("SYS2_FlexrayAbsolutelyScheduledTiming", "ID", null/*filter*/, new String[] {"slotID"}));
					// bind the values to the query
					if (isSlotIDValid()) updateSingleAttributes.setString(1,  getSlotID().toString());
					else updateSingleAttributes.setNull(1, Types.VARCHAR);		updateSingleAttributes.setLong(2, m_dbId);
					// check sql error
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_FlexrayAbsolutelyScheduledTiming"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			return;
		}
		finally { if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
	}
	@Override
	public void dbDelete() throws TresosDBException {
		// A non-persistent object has no row to remove, so this does nothing.
		if (!dbIsPersistent()) return;
		// Remove children
		unsetAllCommunicationCycle();
		unsetAllFlexrayFrameTriggering();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		// Remove custom attributes
		dbDeleteCustomAttributes();
		// Remove
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)  accessor.beginTransaction();
			// Remove object from db
			{
				try {
					PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_removeSingleAttributes");
					if (removeSingleAttributes == null) removeSingleAttributes = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_removeSingleAttributes", accessor.deleteRowById("SYS2_FlexrayAbsolutelyScheduledTiming", "ID"));
					// bind the id
					removeSingleAttributes.setLong(1,  m_dbId);
					// The number of deleted rows is not checked.
					accessor.executeUpdate(removeSingleAttributes);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
			if (!hasTransaction) accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally { if (!hasTransaction && accessor.hasTransaction()) accessor.rollbackTransaction(); }
		// Remove from cache map
		final PersistentEntityCache cache = accessor.getPersistentEntityCache();
		cache.removeEntity(this);
		// After deletion the object is detached. An ID of -1 marks it as not persistent.
		m_tresosDB = null;
		m_dbId = -1;
	}
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}

	//<editor-fold desc="Generate Attributes for FlexrayAbsolutelyScheduledTiming">
	//<editor-fold desc="Attributes">
	//AttributeDirectParent
	private ICommunicationCycle m_communicationCycle = null;
	//AttributeDirectParent
	private IFlexrayFrameTriggering m_flexrayFrameTriggering = null;
	//</editor-fold>
	//<editor-fold desc="PrimAttribute - SlotID">
	protected Long m_slotID;	/** Sets slotID */
	/**
	 * When the object is persistent, every change writes the row at once. A null value clears the
	 * slot id, the same as setSlotIDInvalid.
	 */
	public synchronized void setSlotID( Long slotID ) throws TresosDBException {
		m_slotID = slotID;
		dbSave();
	}
	/** Get slotID */
	public synchronized Long getSlotID() {
		return m_slotID;
	}
	/** Get slotID <br/>
	  * <b>Throws Exception</b> if property is not optional and not set */
	public synchronized Long getValidSlotID() throws TresosDBException {
		if (!isSlotIDValid()) throw newInvalidQueryException("SlotID");
		return getSlotID();
	}
	/** Checks whether slotID is valid */
	public synchronized boolean isSlotIDValid() {
		return m_slotID != null;
	}
	/** Returns true if and only if slotID is optional */
	public synchronized boolean isSlotIDOptional() {
		// The slot id is required, yet a null value is accepted in memory and stored as SQL NULL.
		// getValidSlotID throws in that case.
		return false;
	}
	/** Removes value of slotID */
	public synchronized void setSlotIDInvalid() throws TresosDBException {
		m_slotID = null;
		dbSave();
	}
	//</editor-fold>

	//<editor-fold desc="DirectParent (ForeignKey) - CommunicationCycle">
	/** Same as "setCommunicationCycle". A normal user should not 
	  * call this method. */
	protected void setCommunicationCycle_(ICommunicationCycle communicationCycle) {
		setCommunicationCycle(communicationCycle);
	}
	/** Same as "getCommunicationCycle", returning the implementation 
	  * type. A normal user should not call this method. */
	protected AbstractCommunicationCycle getCommunicationCycle_() {
		// Load from database
		dbLoadCommunicationCycle(/*recurse=*/false);
		// Return direct parent (foreign key)
		return ((AbstractCommunicationCycle)m_communicationCycle);
	}

	/** Sets communicationCycle */
	public void setCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		// Lazy Load Before Compare
		dbLoadCommunicationCycle(/*recurse=*/false);
		// The lazy load runs before the comparison so a not-yet-loaded cycle is not mistaken for
		// null.
		if (m_communicationCycle==communicationCycle) return;
		// Check whether communicationCycle is of a correct type, compatible with this one
		checkSetCommunicationCycle(communicationCycle);
		// Set or Change communicationCycle
		if (communicationCycle == null) {
			((AbstractCommunicationCycle)m_communicationCycle).nonRecursiveSetFlexrayAbsolutelyScheduledTiming(null);
		} else {
			((AbstractCommunicationCycle)communicationCycle).nonRecursiveSetFlexrayAbsolutelyScheduledTiming(this);
		}
	}
	/** Called when the other end of the relation performs a complete set operation */
	public void nonRecursiveSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		// Lazy Load Before Compare
		dbLoadCommunicationCycle(/*recurse=*/false);
		if (m_communicationCycle==communicationCycle) return;

		// Only a non-null cycle writes the foreign key. Clearing the field does not touch the
		// database here.
		m_communicationCycle = communicationCycle;
		if (m_communicationCycle != null) {
			dbSetCommunicationCycle(m_communicationCycle);
		}
	}
	/** Throws an exception if communicationCycle cannot be connected to this entity */
	private void checkSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		if (communicationCycle == null) return;
		IClassEntity parent = ((IClassEntity)communicationCycle).modelGetParent();
		// A persistent cycle without a parent is a root entity and cannot become a child.
		if (communicationCycle.dbGetTresosDB() != null && parent == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		if (dbGetTresosDB() != null && communicationCycle.dbGetTresosDB() != null && dbGetTresosDB() != communicationCycle.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Removes the relation between this and all related communicationCycle. */
	protected void unsetAllCommunicationCycle() throws TresosDBException {
		setCommunicationCycle(null);
	}

	/** Returns communicationCycle */
	public ICommunicationCycle getCommunicationCycle() throws TresosDBException {
		dbLoadCommunicationCycle(/*recurse=*/false);
		return m_communicationCycle;
	}
	/** Get communicationCycle <br/>
	  * <b>Throws Exception</b> if property is not optional and not set */
	public ICommunicationCycle getValidCommunicationCycle() throws TresosDBException {
		if (!isCommunicationCycleValid()) throw newInvalidQueryException("CommunicationCycle");
		return getCommunicationCycle();
	}
	/** Checks whether communicationCycle is valid */
	public boolean isCommunicationCycleValid() throws TresosDBException {
		dbLoadCommunicationCycle(/*recurse=*/false);
		return (m_communicationCycle != null);
	}
	/** Returns true if and only if communicationCycle is optional */
	public boolean isCommunicationCycleOptional() {
		return false;
	}
	/** Defines the database relation between the two object - the required side */
	private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle) throws TresosDBException {
		dbSetCommunicationCycle(communicationCycle,/*REF_CHILD | REF_LEAF*/3);
	}
	private void dbSetCommunicationCycle(ICommunicationCycle communicationCycle,/*REF_CHILD | REF_LEAF*/int ref) throws TresosDBException {
		if (dbIsPersistent()){
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor) {
				// The cycle is saved first when it has no row yet, so that dbGetId below returns a
				// valid ID.
				if (!communicationCycle.dbIsPersistent()) {
					((IPersistentEntity)communicationCycle).dbSave(m_tresosDB,ref);
				}else if (/*REF_LEAF*/ref == DB_SAVE_ASSOCIATIONS){
					/* if just the leafs are requested - in case the object is persistent - we should save here anyway */
					((IPersistentEntity)communicationCycle).dbSave(m_tresosDB,ref);
				}
				long otherId = communicationCycle.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbSetCommunicationCycle");
				try {
					// Check if query is already generated for performance reasons
					if (query == null) query = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbSetCommunicationCycle", accessor.createUpdateRow("SYS2_CommunicationCycle", "ID", null/*filter*/, new String[] {"CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID"}));
					// bind the values to the query
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					this.dbExecuteUpdate(query);
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/** Load the related object from database if necessary */
	protected void dbLoadCommunicationCycle(boolean recurse) {
		if (dbIsPersistent()){
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// The loaded flag is kept per class and relation (0 here). One query loads the
				// cycle relation for every instance of this class at once. recurse forces a
				// reload.
				if (recurse || !cache.isLoaded(this.dbGetType(), 0)) {
					List<String> attributes = Arrays.asList(new String[] {"cycleCounter", "baseCycle", "cycleRepetition"});
					PreparedStatement query = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbLoadCommunicationCycle");
					try {
						// Check if query is already generated for performance reasons
						if (query == null) query = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbLoadCommunicationCycle", accessor.createSelectRow("SYS2_CommunicationCycle", "ID", "CommunicationCycle_Type", "CommunicationCycle_FlexrayAbsolutelyScheduledTiming_ID", attributes.toArray(new String[attributes.size()])));

						List<Pair<Long, ICommunicationCycle>> referencedIds = new ArrayList<Pair<Long, ICommunicationCycle>>();
						AbstractCommunicationCycle.dbClassLoadAbstractCommunicationCycle(m_tresosDB, query, attributes, recurse, referencedIds);

						// remove all old references
						m_communicationCycle = null;

						// set loaded entites to their parents (m_communicationCycle)
						boolean isDbClassLoadFlexrayAbsolutelyScheduledTiming = false;
						for (Pair<Long, ICommunicationCycle> referencedId : referencedIds) {
							// set the parent
							long id = referencedId.getFirst();
							IFlexrayAbsolutelyScheduledTiming other = (IFlexrayAbsolutelyScheduledTiming) cache.getEntity(this.dbGetType(), id);
							// On the first cache miss the whole class is loaded once. Later misses
							// do not repeat the class load.
							if (other == null && !isDbClassLoadFlexrayAbsolutelyScheduledTiming) {
								dbClassLoadFlexrayAbsolutelyScheduledTiming(m_tresosDB, false);
								isDbClassLoadFlexrayAbsolutelyScheduledTiming = true;
								other = (IFlexrayAbsolutelyScheduledTiming) cache.getEntity(this.dbGetType(), id);
							}
							// Also skips ids that are still missing after the class load, because
							// instanceof is false for null.
							if(other instanceof FlexrayAbsolutelyScheduledTiming) {
								((FlexrayAbsolutelyScheduledTiming)other).m_communicationCycle = referencedId.getLast();
							}
						}
						// Set even when no rows were found, so later calls skip the query.
						cache.setLoaded(this.dbGetType(), 0);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Saves the related object to database if necessary */
	protected void dbSaveCommunicationCycle(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_communicationCycle != null) {
			dbSetCommunicationCycle(m_communicationCycle,ref);
		}
	}
	//</editor-fold>

	//<editor-fold desc="DirectParent (ForeignKey) - FlexrayFrameTriggering">
	/** Same as "setFlexrayFrameTriggering". A normal user should not 
	  * call this method. */
	protected void setFlexrayFrameTriggering_(IFlexrayFrameTriggering flexrayFrameTriggering) {
		setFlexrayFrameTriggering(flexrayFrameTriggering);
	}
	/** Same as "getFlexrayFrameTriggering", returning the implementation 
	  * type. A normal user should not call this method. */
	protected FlexrayFrameTriggering getFlexrayFrameTriggering_() {
		// Load from database
		dbLoadFlexrayFrameTriggering(/*recurse=*/false);
		// Return direct parent (foreign key)
		return ((FlexrayFrameTriggering)m_flexrayFrameTriggering);
	}

	/** Sets flexrayFrameTriggering */
	public void setFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		// Lazy Load Before Compare
		dbLoadFlexrayFrameTriggering(/*recurse=*/false);
		if (m_flexrayFrameTriggering==flexrayFrameTriggering) return;
		// Check whether flexrayFrameTriggering is of a compatible class
		checkSetFlexrayFrameTriggering(flexrayFrameTriggering);
		// Set or Change flexrayFrameTriggering
		nonRecursiveSetFlexrayFrameTriggering(flexrayFrameTriggering);
	}
	/** Called when the other end of the relation performs a complete set operation */
	public void nonRecursiveSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		// Lazy Load Before Compare
		dbLoadFlexrayFrameTriggering(/*recurse=*/false);
		if (m_flexrayFrameTriggering==flexrayFrameTriggering) return;
	
		// The old frame triggering drops this entity from its side before the field changes.
		IFlexrayFrameTriggering old = m_flexrayFrameTriggering;
		if (old instanceof FlexrayFrameTriggering) ((FlexrayFrameTriggering)old).nonRecursiveRemoveAbsolutelyScheduledTiming(this);
		// Clearing the parent deletes this entity from the database and detaches it, because it
		// cannot exist without its parent.
		if (flexrayFrameTriggering == null) {
			m_flexrayFrameTriggering = null;
			dbUnsetFlexrayFrameTriggering(old);
			this.dbSetTresosDB(null);
		}
		m_flexrayFrameTriggering = flexrayFrameTriggering; 
		if (m_flexrayFrameTriggering != null) {
			if (m_flexrayFrameTriggering instanceof FlexrayFrameTriggering) ((FlexrayFrameTriggering)m_flexrayFrameTriggering).nonRecursiveAddAbsolutelyScheduledTiming(this);
			// A new parent pulls this entity into the parent's database before the relation is
			// saved.
			this.dbSetTresosDB(m_flexrayFrameTriggering.dbGetTresosDB());
			dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering);
		}
	}
	/** Throws an exception if flexrayFrameTriggering cannot become the parent of this entity */
	private void checkSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		if (flexrayFrameTriggering == null) return;
		// A persistent entity without a parent is a root and cannot be given a parent.
		if (dbGetTresosDB() != null && !modelHasParent()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if (dbGetTresosDB() != null && flexrayFrameTriggering.dbGetTresosDB() != null && dbGetTresosDB() != flexrayFrameTriggering.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}

	/** Removes the relation between this and all related flexrayFrameTriggering. */
	protected void unsetAllFlexrayFrameTriggering() throws TresosDBException {
		setFlexrayFrameTriggering(null);
	}

	/** Returns flexrayFrameTriggering */
	public IFlexrayFrameTriggering getFlexrayFrameTriggering() throws TresosDBException {
		dbLoadFlexrayFrameTriggering(/*recurse=*/false);
		return m_flexrayFrameTriggering;
	}
	/** Get flexrayFrameTriggering <br/>
	  * <b>Throws Exception</b> if property is not optional and not set */
	public IFlexrayFrameTriggering getValidFlexrayFrameTriggering() throws TresosDBException {
		if (!isFlexrayFrameTriggeringValid()) throw newInvalidQueryException("FlexrayFrameTriggering");
		return getFlexrayFrameTriggering();
	}
	/** Checks whether flexrayFrameTriggering is valid */
	public boolean isFlexrayFrameTriggeringValid() throws TresosDBException {
		// Goes through the getter, so the relation is lazily loaded first.
		return (getFlexrayFrameTriggering() != null);
	}
	/** Returns true if and only if flexrayFrameTriggering is optional */
	public boolean isFlexrayFrameTriggeringOptional() {
		return true;
	}
	private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		dbSetFlexrayFrameTriggering(flexrayFrameTriggering,/*REF_CHILD | REF_LEAF*/3);
	}
	/** No database update is performed for this relation */
	private void dbSetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering,/*REF_CHILD | REF_LEAF*/int ref) throws TresosDBException {
	}
	private void dbUnsetFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering) throws TresosDBException {
		// without its parent this entity is removed from db
		dbDelete();
	}

	/** Load the related object from database if necessary */
	protected void dbLoadFlexrayFrameTriggering(boolean recurse) {
		if (dbIsPersistent()){
			final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			final PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor) {
				// Same scheme as the cycle relation, with relation index 1.
				if (recurse || !cache.isLoaded(this.dbGetType(), 1)) {
					// load from many to one
					List<String> attributes = Arrays.asList(new String[] {"category", "uuid", "shortName", "payloadPreambleIndicator", "messageId", "allowDynamicLSduLength"});
					PreparedStatement query = accessor.getPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering");
					try {
						// Check if query is already generated for performance reasons
						if (query == null) query = accessor.createPreparedStatement("FlexrayAbsolutelyScheduledTiming_dbLoadFlexrayFrameTriggering", accessor.createSelectIdsFromJoin("SYS2_FrameTriggering", "ID", "FrameTriggering_Type", "SYS2_FlexrayAbsolutelyScheduledTiming", "ID", "FlexrayAbsolutelyScheduledTiming_FlexrayFrameTriggering_ID", attributes.toArray(new String[attributes.size()])));

						List<Pair<Long, IFlexrayFrameTriggering>> referencedIds = new ArrayList<Pair<Long, IFlexrayFrameTriggering>>();
						FlexrayFrameTriggering.dbClassLoadFlexrayFrameTriggering(m_tresosDB, query, attributes, recurse, referencedIds);

						// remove all old references
						m_flexrayFrameTriggering = null;

						// set loaded entites to their parents (m_flexrayFrameTriggering)
						boolean isDbClassLoadFlexrayAbsolutelyScheduledTiming = false;
						for (Pair<Long, IFlexrayFrameTriggering> referencedId : referencedIds) {
							// set the parent
							long id = referencedId.getFirst();
							IFlexrayAbsolutelyScheduledTiming other = (IFlexrayAbsolutelyScheduledTiming) cache.getEntity(this.dbGetType(), id);
							if (other == null && !isDbClassLoadFlexrayAbsolutelyScheduledTiming) {
								dbClassLoadFlexrayAbsolutelyScheduledTiming(m_tresosDB, false);
								isDbClassLoadFlexrayAbsolutelyScheduledTiming = true;
								other = (IFlexrayAbsolutelyScheduledTiming) cache.getEntity(this.dbGetType(), id);
							}
							if(other instanceof FlexrayAbsolutelyScheduledTiming) {
								((FlexrayAbsolutelyScheduledTiming)other).m_flexrayFrameTriggering = referencedId.getLast();
							}
						}
						cache.setLoaded(this.dbGetType(), 1);
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	/** Saves the related object to database if necessary */
	protected void dbSaveFlexrayFrameTriggering(int ref) throws TresosDBException {
		if (dbIsPersistent() && m_flexrayFrameTriggering != null) {
			dbSetFlexrayFrameTriggering(m_flexrayFrameTriggering,ref);
		}
	}
	//</editor-fold>
	//</editor-fold>

	//<editor-fold desc="Generate model interface for FlexrayAbsolutelyScheduledTiming">
	/** Return a list of possible parent classes. */
	public static List<Class<? extends IEntity>> getParentTypes() {
		return Arrays.asList(
			IARPackage.class, 
			IAUTOSAR.class, 
			ICommunicationCluster.class, 
			IFlexrayFrameTriggering.class, 
			IPhysicalChannel.class
		);
	}
	/** Return the parent entity of type IClassEntity. */
	public IClassEntity modelGetParent() {
		IClassEntity parent = null;
		// Only the frame triggering is consulted for the parent. Any other object returns null.
		parent = (IClassEntity)getFlexrayFrameTriggering();
		if (parent != null) return parent;
		return null;
	}
	/** Return true if parent exists. */
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}
	/** Create a instance of the same type. */
	public IClassEntity newInstance() {
		return new FlexrayAbsolutelyScheduledTiming();
	}
	/** Returns the name of the given child. */
	@Override
	public String modelGetName(IClassEntity entity) {
		if (entity instanceof ICommunicationCycle && getCommunicationCycle() == entity) return "communicationCycle";
		return null;
	}

	//<editor-fold desc="Methods for handling childs">
	public boolean modelAcceptsChilds() {
		return true;
	}
	/** Get a list of possible child element names.*/
	private static List<String> s_modelChildNames = null;
	public List<String> modelGetChildNames() {
		// Built on first use and then shared between all instances as an unmodifiable list.
		if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(
				"communicationCycle"
			);
			s_modelChildNames = Collections.unmodifiableList(
				modelChildNames
			);
		}
		return s_modelChildNames;
	}
	/** Get a list of child elements.*/
	public List<IClassEntity> modelGetChilds() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity communicationCycle = (IClassEntity)getCommunicationCycle();
		if (communicationCycle != null) results.add(communicationCycle);
		return results;
	}
	/** Get a list of child elements with the given name.*/
	public List<IClassEntity> modelGetChilds(String name) {
		IClassEntity communicationCycle;
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// A null name makes the string switch throw NullPointerException. An unknown name throws
		// TresosDBException.
		switch (name) {
		case "communicationCycle":
			communicationCycle = (IClassEntity)getCommunicationCycle();
			if (communicationCycle != null) results.add(communicationCycle);
			return results;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Add a child to a list with the given name.*/
	public void modelAddChild(String name, IClassEntity child) {
		switch (name) {
		case "communicationCycle":
			// A child of the wrong type is rejected before any relation changes.
			if (!(child instanceof ICommunicationCycle)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
			setCommunicationCycle((ICommunicationCycle)child);
			return;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Removes a child from a list with the given name.*/
	public void modelRemoveChild(String name, IClassEntity child) {
		switch (name) {
		case "communicationCycle":
			if (!(child instanceof ICommunicationCycle)) throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICommunicationCycle.class.getSimpleName());
			// The child argument is only type-checked. The current cycle is cleared whatever cycle
			// was passed.
			setCommunicationCycle(null);
			return;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Returns true if the collection for the child has maximum one element.*/
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		case "communicationCycle":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Returns true if the feature ATPSPLITABLE is set.*/
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		case "communicationCycle":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Returns true if the collection for the child is ordered.*/
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		case "communicationCycle":
			return false;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	/** Returns the class type of this childs collection.*/
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		case "communicationCycle":
			return ICommunicationCycle.class;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
	//</editor-fold>

	//<editor-fold desc="Methods for handling association references">
	/** Returns the names of the association references.*/
	@Override
	public List<String> modelGetReferenceNames() {
		return Collections.emptyList();
	}
	/** Return a list of all association references.*/
	public List<IClassEntity> modelGetReferences() {
		return new LinkedList<IClassEntity>();
	}
	/** Return a list of all association references of a given name.*/
	public List<IClassEntity> modelGetReferences(String name) {
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	/** Returns true if the feature ATPSPLITABLE is set.*/
	public boolean modelIsReferenceAtpSplitable(String name) {
		// This class has no association references, so every name reaches the exception.
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** Returns true if the feature AUTOSARORIG is set.*/
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** Returns true if the reference collection is ordered.*/
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}
	/** Add an association reference to a list of a given name.*/
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/** Remove an association reference from a list of a given name.*/
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/** Returns true if the collection for the association has maximum one element.*/
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	/** Returns the class type of this association collection.*/
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	//</editor-fold>

	//<editor-fold desc="Methods for handling attributes">
	/** Returns a list of all attributes of this class.*/
	private static List<String> s_modelAttributeNames = null;
	public List<String> modelGetAttributeNames() {
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(
				"slotID"
			);
			s_modelAttributeNames = Collections.unmodifiableList(
				modelAttributeNames
			);
		}
		return s_modelAttributeNames;
	}
	/** Return all attributes of a given name.*/
	public List<Object> modelGetAttribute(String name) {
		List<Object> results = new LinkedList<Object>();
		switch (name) {
		case "slotID":
			if (isSlotIDValid()) results.add(getSlotID());
			return results;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	/** Returns all attributes of this class.*/
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isSlotIDValid()) results.add(getSlotID());
		return results;
	}
	/** Add an attribute to a list with a given name.*/
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "slotID":
			// A value that is not a Long throws ClassCastException. A null value clears the slot
			// id.
			setSlotID((Long)value);
			return;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	/** Remove an attribute from a list with a given name.*/
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "slotID":
			// The value is ignored, because the single slot id is always cleared.
			setSlotIDInvalid();
			return;

		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	/** Returns true if the collection for this attribute has maximum one element.*/
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "slotID":
			return true;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	/** Returns the class type of this attributes collection.*/
	public Class<?> modelGetAttributeType(String name) {
		switch (name) {

		case "slotID":
			return Long.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}
	//</editor-fold>

	/** Verify FlexrayAbsolutelyScheduledTiming.*/
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifyFlexrayAbsolutelyScheduledTiming(this, status);
			// The cycle is verified only when recursion is requested and a cycle exists.
			if (recursive && getCommunicationCycle() != null) getCommunicationCycle().verify(verifier, recursive, status);
		} else if (verifier == null) {
			// Without a verifier, nothing is verified and only a status entry is added, when
			// status is not null.
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(FlexrayAbsolutelyScheduledTiming.class.getName()));
		} else {
			if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), FlexrayAbsolutelyScheduledTiming.class.getName()));
		}
	}

	//<editor-fold desc="Methods for handling custom attributes">
	/** Returns a list with all custom property definitions of the class */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the factory's model type and this class's name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(this.dbGetFactory().getModelType(), "FlexrayAbsolutelyScheduledTiming");
	}
	/** Returns a property of custom property definitions of the class */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(this.dbGetFactory().getModelType(), "FlexrayAbsolutelyScheduledTiming", attributeName);
	}
	//</editor-fold>
	//</editor-fold>
}
//</editor-fold>
