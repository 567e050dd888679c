/*
 * Maps an entity with two optional double attributes, dataUpdatePeriod and timeout, to rows of
 * SWC2_ReceptionComSpecProps and links it to at most one IReceiverComSpec as its model parent.
 * Static loaders run queries under the accessor lock, reuse instances from the
 * PersistentEntityCache and construct missing ones, whose constructors read their attribute
 * columns through dbLoad. Each attribute setter writes straight through dbSave, which inserts or
 * updates inside a transaction it opens only when none is active; m_dbLoop suppresses those writes
 * while dbLoad itself calls the setters. The parent link is loaded lazily for all instances of the
 * type in one join and kept consistent on both sides by nonRecursiveSetReceiverComSpec. The model
 * methods expose the two attributes by name and report no children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication;

import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

public class ReceptionComSpecProps extends AbstractARObject implements IPersistentEntity, IReceptionComSpecProps, IConstants, IModelElementNames 
{
	/**
	 * Bit value 1 flags dataUpdatePeriod as set and bit value 2 flags timeout; a cleared bit means
	 * the attribute is absent and is saved as SQL NULL, whatever the double field still holds.
	 * Example: 0, then setTimeout gives 2, then setDataUpdatePeriod gives 3, then
	 * setTimeoutInvalid gives 1.
	 */
	private long m_validMask = 0L;
	/**
	 * Raw value, meaningful only while the matching bit in m_validMask is set; the same holds for
	 * m_timeout.
	 */
	protected double m_dataUpdatePeriod;
	protected double m_timeout;

	/**
	 * Used by newInstance to create an instance that is not yet bound to a database.
	 */
	public ReceptionComSpecProps() {
		
	}

	/**
	 * Reports the public interface, while dbGetType reports this implementation class, which keys
	 * the entity cache and its loaded flags.
	 */
	public Class<? extends IEntity> getClassType(){
		return IReceptionComSpecProps.class;
	}

	@Override
	public Class<?> dbGetType() {
		return ReceptionComSpecProps.class;
	}

	/**
	 * Binds to a database and ID and reads the attribute columns with its own query; dbLoad throws
	 * when id is negative or tresosDB is null.
	 */
	@Deprecated
	public ReceptionComSpecProps(TresosDB tresosDB, long id){
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	/**
	 * Reads from the current row of result, whose attribute columns start at column 2 in the order
	 * of attributes; the loader uses it when it already holds the row.
	 */
	@Deprecated
	public ReceptionComSpecProps(TresosDB tresosDB, long id, java.sql.ResultSet result, java.util.List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	@Override
	public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) {
		// Returns early when the same database is passed again, so the base class only sees real
		// changes, as when nonRecursiveSetReceiverComSpec re-adopts the parent's database.
		if(m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	/**
	 * Loads every row of the table; the ID-only select is built once and then reused from the
	 * accessor under its name. dbLoadReceiverComSpec calls this to fill the cache when a linked ID
	 * is missing.
	 */
	public static java.util.LinkedHashSet<IReceptionComSpecProps> dbClassLoadReceptionComSpecProps(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectIds = accessor.getPreparedStatement( "ReceptionComSpecProps_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("ReceptionComSpecProps_selectIds", accessor.createSelectIds("SWC2_ReceptionComSpecProps", "ID", null, null));
		}
		return dbClassLoadReceptionComSpecProps(tresosDB, selectIds, null, recurse);
	}
	/**
	 * Loads one row by ID and returns the first entity of the result set, or null when the row is
	 * missing or binding the ID fails after the error is queued.
	 */
	public static IReceptionComSpecProps dbClassLoadReceptionComSpecProps(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		java.sql.PreparedStatement selectClassById = accessor.createPreparedStatement("ReceptionComSpecProps_selectClassById", accessor.createSelectRowById("SWC2_ReceptionComSpecProps", "ID", null, null));
		try {
			// Parameter 1 is the ID placeholder of the select built from the "ID" column.
			selectClassById.setLong(1, id);
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		java.util.LinkedHashSet<IReceptionComSpecProps> loadedClasses = dbClassLoadReceptionComSpecProps(tresosDB, selectClassById, null, recurse);
		// At most one entity is expected, since the select filters on the ID column.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	public static java.util.LinkedHashSet<IReceptionComSpecProps> dbClassLoadReceptionComSpecProps(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse) {
		return dbClassLoadReceptionComSpecProps(tresosDB, statement, attributes, recurse, null);
	}
	/**
	 * Runs statement under the accessor lock, turns each row into a cached or new entity and keeps
	 * them in query order; the set holds each instance once, so two rows with the same ID yield
	 * one entry. When referingIds is given, the last column of each row is read as a referring ID
	 * and paired with the entity. Errors are queued on tresosDB rather than thrown, and the
	 * entities read so far are returned.
	 */
	public static java.util.LinkedHashSet<IReceptionComSpecProps> dbClassLoadReceptionComSpecProps(TresosDB tresosDB, java.sql.PreparedStatement statement, java.util.List<String> attributes, boolean recurse, java.util.List<lorlara.tresos.lib2.util.Pair<Long, IReceptionComSpecProps>> referingIds) {
		java.util.LinkedHashSet<IReceptionComSpecProps> classes =  new java.util.LinkedHashSet<IReceptionComSpecProps>();
		try{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				java.sql.ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if(result == null) return classes;
				// The column count is also the index of the last column, e.g. 4 columns means
				// getLong(4) reads the referring ID; -1 marks that no pairs are wanted.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while(result.next()){
					IReceptionComSpecProps entity = dbClassLoadCreateClassReceptionComSpecProps(tresosDB, result, attributes);
					// Null means the row's ID could not be read; that row is skipped and the rest
					// are still read.
					if (entity == null)
						continue;
					
					classes.add(entity);
					if (referingIds != null) {
						referingIds.add(new lorlara.tresos.lib2.util.Pair<Long, IReceptionComSpecProps>(new Long(result.getLong(columns)), entity));
					}
				}
				result.close();
			}
			// Runs after the result set is closed, so each entity's own queries for its parent do
			// not overlap the open result.
			if (recurse) {
				for (IReceptionComSpecProps entity : classes) {
					((IPersistentEntity)entity).dbLoadReferenced();
				}
			}
			return classes;
		}catch(java.sql.SQLException e){
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	/**
	 * Column 1 is always the ID. A cached instance is returned as it is, without re-reading its
	 * attributes from this row; otherwise a new instance loads either with its own query or from
	 * this row and is put into the cache, so later lookups of the same ID return the same object.
	 */
	private static IReceptionComSpecProps dbClassLoadCreateClassReceptionComSpecProps(TresosDB tresosDB, java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		try {
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			IReceptionComSpecProps entity = (IReceptionComSpecProps) accessor.getPersistentEntityCache().getEntity( ReceptionComSpecProps.class, id );
			if (entity == null) {
				// not cached
				if (attributes == null) {
					// load without attributes list
					entity = new ReceptionComSpecProps(tresosDB, id);
				} else {
					// load with attributes
					entity = new ReceptionComSpecProps(tresosDB, id, result, attributes);
				}
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) entity);
			}
			return entity;
		} catch (java.sql.SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return null;
	}
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Reads dataUpdatePeriod and timeout into this instance. Returns false, after queueing the
	 * error, when the row is missing or a query fails; throws only for a negative ID or an unbound
	 * database.
	 */
	public boolean dbLoad(java.sql.ResultSet result, java.util.List<String> attributes) throws TresosDBException {
		if(m_dbId < 0)
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if(m_tresosDB == null)
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized( accessor){
			boolean ownQuery = false;
			// Without a supplied row the fixed two-name list below is used, so dataUpdatePeriod
			// lands in column 2 and timeout in column 3.
			if (result == null || attributes == null) {
				ownQuery = true;
				// The statement is cached in the accessor under this name and built only on first
				// use.
				java.sql.PreparedStatement stmnt = accessor.getPreparedStatement("ReceptionComSpecProps_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"dataUpdatePeriod", 
						"timeout"
					};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("ReceptionComSpecProps_selectClassSingleAttributes",accessor.createSelectRowById("SWC2_ReceptionComSpecProps", "ID", null, attrs));
					}
					attributes = java.util.Arrays.asList(attrs);
					stmnt.setLong(1,  m_dbId);
					result = accessor.executeQuery(stmnt);
					// next moves to the single row for this ID; no row means the entity is not in
					// the table.
					if(result == null || !result.next())
						return false;
				}catch(java.sql.SQLException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				 }
			}
			
			try{
				// While set, the setters' dbSave calls return at once, so loaded values are not
				// written back; the finally block clears it even on error.
				m_dbLoop = true;
				// Example: attributes ["dataUpdatePeriod","timeout"] gives index 0, so column 2;
				// timeout gives index 1, so column 3.
				int idx = 2 + attributes.indexOf("dataUpdatePeriod");
				// A column whose metadata type is NULL marks the attribute invalid instead of
				// reading a double.
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setDataUpdatePeriod(result.getDouble(idx))
					;
				}else{
					setDataUpdatePeriodInvalid();
				}
				idx = 2 + attributes.indexOf("timeout");
				if(result.getMetaData().getColumnType(idx) != java.sql.Types.NULL){
					setTimeout(result.getDouble(idx))
					;
				}else{
					setTimeoutInvalid();
				}
				// A caller's result set is left open because the caller still iterates it.
				if (ownQuery)
					result.close();
			}catch(java.sql.SQLException e){
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}finally{
				m_dbLoop = false;
			}
			// Cleared only after a successful load; failing paths return before this.
			m_customAttributes=null;
			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		// The parent link is the only referenced data and is loaded without recursion.
		dbLoadReceiverComSpec(false);
	}
	@Override
	public void dbSave() throws TresosDBException {
		// Does nothing for an entity with no database or no ID, so setters on a detached instance
		// change memory only.
		if(m_tresosDB == null || m_dbId < 0)
			return;
		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB) throws TresosDBException {
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Database write operation to insert/update data.
	 * <p>With refs == DB_SAVE_ASSOCIATIONS only the references of an already persistent entity are stored,
	 * otherwise the single attributes are inserted or updated.</p>
	 * <p>If the entity is already stored in another TresosDB a TresosDBException is thrown.</p>
	 */
	@Override
	public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws TresosDBException {
		// Set only while dbLoad copies column values into the setters.
		if(m_dbLoop)
			return;
		// An entity with an ID in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must contain at least one of the bits of DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			// already saved to the same tresosdb -> nothing to do
			return;
		}
		// A null argument means the database already bound; a non-null one binds this entity to it
		// before saving.
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		}else{
			m_tresosDB = tresosDB;
		}

		// The parent, when set, must belong to the same database as this entity.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB) {
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Only a transaction opened here is committed or rolled back here; a caller's open
		// transaction is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();

		try{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}

			// references only -> only save references
			if (refs == DB_SAVE_ASSOCIATIONS) {
				// Saving associations alone needs an existing row.
				if(m_dbId < 0){
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
			}else{
				//save single attributes
				if(m_dbId < 0){
					// save as new
					java.sql.PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("ReceptionComSpecProps_insertSingleAttributes");
					try{
						if(insertSingleAttributes == null){
							insertSingleAttributes = accessor.createPreparedStatement("ReceptionComSpecProps_insertSingleAttributes", accessor.createInsertRow("SWC2_ReceptionComSpecProps", null, new String[] {
								"dataUpdatePeriod", 
								"timeout"
							}));
						}
						// Parameter 1 is dataUpdatePeriod and parameter 2 is timeout, in the
						// column order given to createInsertRow; an unset attribute is stored as
						// NULL.
						if(this.isDataUpdatePeriodValid()){
							insertSingleAttributes.setDouble( 1, getDataUpdatePeriod());
						}else{
							insertSingleAttributes.setNull( 1, java.sql.Types.DOUBLE);}
						if(this.isTimeoutValid()){
							insertSingleAttributes.setDouble( 2, getTimeout());
						}else{
							insertSingleAttributes.setNull( 2, java.sql.Types.DOUBLE);}
							// Anything other than exactly one inserted row queues an error and
							// returns, so the finally block rolls back a transaction opened here.
							if(accessor.executeUpdate(insertSingleAttributes) != 1){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
								return;
							}
							// queryId reads the ID of the inserted row; from now on the ID is
							// non-negative, so later setter calls take the update path.
							m_dbId =  accessor.queryId();
					}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry need the new ID, so they follow the
					// insert.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveReceiverComSpec(DB_SAVE_ASSOCIATIONS);
					}
				}else{
					// update
					java.sql.PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("ReceptionComSpecProps_updateSingleAttributes");
					try{
						if(updateSingleAttributes == null)
							updateSingleAttributes = accessor.createPreparedStatement("ReceptionComSpecProps_updateSingleAttributes", accessor.createUpdateRow("SWC2_ReceptionComSpecProps", "ID", null, new String[] {
								"dataUpdatePeriod", 
								"timeout"
							}));
							if(this.isDataUpdatePeriodValid()){
								updateSingleAttributes.setDouble( 1, getDataUpdatePeriod());
							}else{
								updateSingleAttributes.setNull( 1, java.sql.Types.DOUBLE);}
							if(this.isTimeoutValid()){
								updateSingleAttributes.setDouble( 2, getTimeout());
							}else{
								updateSingleAttributes.setNull( 2, java.sql.Types.DOUBLE);}
								// Parameter 3 binds the ID used to select the row to update.
								updateSingleAttributes.setLong( 3, m_dbId);
							if(accessor.executeUpdate(updateSingleAttributes) != 1){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of " + "SWC2_ReceptionComSpecProps"));
								return;
							}
					}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}
			// Commit only a transaction opened here.
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch(java.sql.SQLException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			// A transaction opened here is still open only when commit was skipped, by an early
			// return or an exception, so the work of this call is undone.
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
	}
	@Override
	public void dbDelete() throws TresosDBException {
		// Unlinks the parent, deletes custom attributes and the row, then drops the entity from
		// the cache and leaves it detached with no database and ID -1.
		if(!dbIsPersistent())
			return;
		// With a parent set, unsetting runs nonRecursiveSetReceiverComSpec, which calls dbDelete
		// again through dbUnsetReceiverComSpec; that inner call finds the link already cleared and
		// does the deletion.
		unsetAllReceiverComSpec();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try{
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try{
				java.sql.PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("ReceptionComSpecProps_removeSingleAttributes");
				if(removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement("ReceptionComSpecProps_removeSingleAttributes", accessor.deleteRowById("SWC2_ReceptionComSpecProps", "ID"));
				// Parameter 1 is the ID of the delete built by deleteRowById.
				removeSingleAttributes.setLong( 1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		}catch(java.sql.SQLException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}finally{
			if(!hasTransaction && accessor.hasTransaction()){
				accessor.rollbackTransaction();
			}
		}
		// After this, dbSave returns at once because no database is bound, until the entity is
		// saved into one again.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	@Override
	public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory() {
		return lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory.getInstance();
	}
	

	/**
	 * Parent link; read through dbLoadReceiverComSpec, which may fill it for every cached instance
	 * at once.
	 */
	private IReceiverComSpec m_receiverComSpec = null;
	
	/**
	 * Sets the value, marks bit 1 valid and persists at once when the entity is bound.
	 */
	public synchronized void setDataUpdatePeriod(double dataUpdatePeriod) throws TresosDBException
	{
		m_dataUpdatePeriod = dataUpdatePeriod;
		m_validMask |= 1L;
		dbSave();
	}

	public synchronized double getDataUpdatePeriod()
	{
		return m_dataUpdatePeriod;
	}
	
	/**
	 * Throws the exception built by newInvalidQueryException instead of returning the raw field
	 * when the attribute is unset.
	 */
	public synchronized double getValidDataUpdatePeriod() throws TresosDBException
	{
		if(!isDataUpdatePeriodValid())
			throw newInvalidQueryException("DataUpdatePeriod");
		return getDataUpdatePeriod();
	}
	
	public synchronized boolean isDataUpdatePeriodValid()
	{
		return ((m_validMask & 1L)==1L);
	}
	
	public synchronized boolean isDataUpdatePeriodOptional()
	{
		return true;
	}

	/**
	 * Clearing bit 1 keeps the old double in memory but saves the column as NULL.
	 */
	public synchronized void setDataUpdatePeriodInvalid() throws TresosDBException
	{
		m_validMask &= ~1L;
		dbSave();
	}

	/**
	 * Same as setDataUpdatePeriod, using bit 2.
	 */
	public synchronized void setTimeout(double timeout) throws TresosDBException
	{
		m_timeout = timeout;
		m_validMask |= 2L;
		dbSave();
	}

	public synchronized double getTimeout()
	{
		return m_timeout;
	}
	
	/**
	 * Throws when bit 2 is clear, as getValidDataUpdatePeriod does for bit 1.
	 */
	public synchronized double getValidTimeout() throws TresosDBException
	{
		if(!isTimeoutValid())
			throw newInvalidQueryException("Timeout");
		return getTimeout();
	}
	
	public synchronized boolean isTimeoutValid()
	{
		return ((m_validMask & 2L)==2L);
	}
	
	public synchronized boolean isTimeoutOptional()
	{
		return true;
	}

	/**
	 * Clearing bit 2 saves timeout as NULL.
	 */
	public synchronized void setTimeoutInvalid() throws TresosDBException
	{
		m_validMask &= ~2L;
		dbSave();
	}

	 protected void setReceiverComSpec_(IReceiverComSpec receiverComSpec)
	{
		setReceiverComSpec(receiverComSpec);
	}

	/**
	 * The cast throws ClassCastException when the parent is some other IReceiverComSpec
	 * implementation.
	 */
	protected AbstractReceiverComSpec getReceiverComSpec_()
	{
		dbLoadReceiverComSpec(false);
		return (AbstractReceiverComSpec) m_receiverComSpec;
	}

	 /**
	  * Checks the new parent, then relinks both sides; a no-op when the parent is unchanged.
	  */
	 public void setReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException
	{
		dbLoadReceiverComSpec(false);
		if(m_receiverComSpec == receiverComSpec)
			return;
		checkSetReceiverComSpec(receiverComSpec);
		nonRecursiveSetReceiverComSpec( receiverComSpec);
	}

	/**
	 * Keeps both sides in step: the old parent's back-reference is cleared, and a null parent
	 * deletes this entity's row and unbinds it from the database. A new parent first loses its
	 * existing props, which are unlinked and deleted the same way, then receives this entity as
	 * its props and lends it its database.
	 */
	public void nonRecursiveSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException
	{
		dbLoadReceiverComSpec(false);
		if(m_receiverComSpec == receiverComSpec)
			return;
		IReceiverComSpec old = m_receiverComSpec;
		// Uses the parent's non-recursive setter so it does not call back into this method.
		if (old instanceof AbstractReceiverComSpec) ((AbstractReceiverComSpec)old).nonRecursiveSetReceptionProps(null);
		//unset if new null
		if(receiverComSpec == null){
			m_receiverComSpec = null;
			dbUnsetReceiverComSpec(old);
			dbSetTresosDB(null);
		}
		// attach new value
		m_receiverComSpec = receiverComSpec;
		if(m_receiverComSpec != null){
			// detach the new parent's previous props
			if (m_receiverComSpec.getReceptionProps() instanceof ReceptionComSpecProps)
				((ReceptionComSpecProps)m_receiverComSpec.getReceptionProps()).nonRecursiveSetReceiverComSpec(null);
			if (m_receiverComSpec instanceof AbstractReceiverComSpec) ((AbstractReceiverComSpec)m_receiverComSpec).nonRecursiveSetReceptionProps(this);
			dbSetTresosDB( m_receiverComSpec.dbGetTresosDB());
			dbSetReceiverComSpec( m_receiverComSpec);
		}
	}

	 /**
	  * A null parent is always allowed. Throws when this entity is bound yet has no parent, or
	  * when both sides are bound to different databases.
	  */
	 private void checkSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException
	{
		if(receiverComSpec == null)
			return;
		if(this.dbGetTresosDB() != null && !this.modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		if(this.dbGetTresosDB() != null && receiverComSpec.dbGetTresosDB() != null && this.dbGetTresosDB() != receiverComSpec.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
	}

	/**
	 * Routes through setReceiverComSpec, so a linked entity is also deleted from the database.
	 */
	protected void unsetAllReceiverComSpec() throws TresosDBException
	{
		setReceiverComSpec(null);
	}

	public IReceiverComSpec getReceiverComSpec() throws TresosDBException
	{
		dbLoadReceiverComSpec(false);
		return m_receiverComSpec;
	}

	/**
	 * Throws when no parent is linked, after the lazy load has run.
	 */
	public IReceiverComSpec getValidReceiverComSpec() throws TresosDBException
	{
		if(!isReceiverComSpecValid())
			throw newInvalidQueryException("ReceiverComSpec");
		return getReceiverComSpec();
	}

	public boolean isReceiverComSpecValid() throws TresosDBException
	{
		dbLoadReceiverComSpec(false);
		return m_receiverComSpec != null;
	}

	public boolean isReceiverComSpecOptional()
	{
		return true;
	}

	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec) throws TresosDBException{
		dbSetReceiverComSpec(receiverComSpec, DB_SAVE_BOTH);
	}
	private void dbSetReceiverComSpec(IReceiverComSpec receiverComSpec, int ref) throws TresosDBException{
	}
	private void dbUnsetReceiverComSpec(IReceiverComSpec receiverComSpec){
		dbDelete();
	}
	/**
	 * Resolves the parent links of every instance of this type in one join, only once per cache
	 * unless recurse is true; the cache's loaded flag for dbGetType under key 0 records that. Each
	 * joined row pairs a props ID with a receiver, and the receiver is written directly into the
	 * matching cached props instance, bypassing the setter so nothing is saved or relinked.
	 */
	protected void dbLoadReceiverComSpec(boolean recurse) throws TresosDBException{
		if(!dbIsPersistent())
			return;
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		synchronized (accessor) {
			// Example: recurse false with the flag set returns here; recurse true reloads whatever
			// the flag says.
			if(!(recurse || !cache.isLoaded(dbGetType(),0)))
				return;
			// Receiver columns handed to the receiver loader so it can build receivers from the
			// joined rows.
			java.util.List<String> dbLoadAttributesReceiverComSpec = java.util.Arrays.asList(new String[]{"handleOutOfRange","usesEndToEndProtection","maxDeltaCounterInit","handleOutOfRangeStatus","maxNoNewOrRepeatedData","syncCounterInit","dataUpdatePeriod","queueLength","aliveTimeout","handleTimeoutType","handleNeverReceived","enableUpdate","handleDataStatus"});
			java.sql.PreparedStatement query = accessor.getPreparedStatement("ReceptionComSpecProps_dbLoadReceiverComSpec");
			try {
				if(query == null)
					query = accessor.createPreparedStatement("ReceptionComSpecProps_dbLoadReceiverComSpec", accessor.createSelectIdsFromJoin("SWC2_RPortComSpec", "ID", "RPortComSpec_Type", "SWC2_ReceptionComSpecProps", "ID", "ReceptionComSpecProps_ReceiverComSpec_ID", dbLoadAttributesReceiverComSpec.toArray(new String[dbLoadAttributesReceiverComSpec.size()])));
				java.util.List<lorlara.tresos.lib2.util.Pair<Long, IReceiverComSpec>> referencedIds = new java.util.ArrayList<lorlara.tresos.lib2.util.Pair<Long, IReceiverComSpec>>();
				
				AbstractReceiverComSpec.dbClassLoadAbstractReceiverComSpec(m_tresosDB, query, dbLoadAttributesReceiverComSpec, recurse, referencedIds);
			
				// Stays null when no joined row refers to this entity.
				m_receiverComSpec = null;
				boolean receptionLoaded = false;
				for (lorlara.tresos.lib2.util.Pair<Long, IReceiverComSpec> referencedId : referencedIds) {
					long id = ((Long)referencedId.getFirst()).longValue();
					IReceptionComSpecProps other = (IReceptionComSpecProps) cache.getEntity(dbGetType(), id);
					// A props ID missing from the cache triggers one full table load;
					// receptionLoaded keeps later misses from repeating it.
					if (other == null && !receptionLoaded) {
						// not found-> load
						dbClassLoadReceptionComSpecProps(m_tresosDB, false);
						receptionLoaded = true;
						other = (IReceptionComSpecProps) cache.getEntity(dbGetType(), id);
					}
					if (other instanceof ReceptionComSpecProps) {
						((ReceptionComSpecProps)other).m_receiverComSpec = (IReceiverComSpec) referencedId.getLast();
					}
				}
				// Set only after all pairs are applied; a TresosDBException before this leaves the
				// flag unset so the next access retries.
				cache.setLoaded(dbGetType(), 0);
			}catch(lorlara.tresos.tresosdb.api.log.TresosDBException e){
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	/**
	 * Writes the link only when this entity has a row and a parent is set.
	 */
	protected void dbSaveReceiverComSpec(int ref) throws TresosDBException{
		if(!dbIsPersistent())
			return;
		if(m_receiverComSpec != null){
			dbSetReceiverComSpec(m_receiverComSpec, ref);
		}
	}

	/**
	 * Five interface types, from the receiver up to the package, under which this entity may
	 * appear.
	 */
	public static java.util.List<java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity>> getParentTypes(){
		return java.util.Arrays.asList(new java.lang.Class[] { lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage.class,lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR.class,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype.class,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceiverComSpec.class,lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType.class});
	}

	/**
	 * {@inheritDoc}<br/>
	 * NOTE: ReceptionComSpecProps has multiple parents, consider during iteration
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity modelGetParent() {
		// The receiver is the only parent; null when none is linked.
		lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity parent = (lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity) getReceiverComSpec();
		if (parent != null) {
			return parent;
		}
		return null;
	}
	public boolean modelHasParent() {
		return modelGetParent() != null;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity newInstance() {
		// A fresh unbound instance of the same type.
		return new ReceptionComSpecProps();
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public String modelGetName(lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity entity) {
		// Instances of this type have no name.
		return null;
	}

	/**
	 * No child kinds exist, so the child methods below return empty lists or throw for any name.
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public java.util.List<String> modelGetChildNames() {
		return java.util.Collections.emptyList();
	}

	/**
	 * { @inheritDoc }
	 */
	@SuppressWarnings("unchecked")
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds() {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

		return results;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetChilds(String name) {
		return new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelAddChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		// No child names exist, so any name throws; the same holds for the other child queries
		// below.
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelRemoveChild(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity child) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	public Class<?> modelGetChildType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public java.util.List<String> modelGetReferenceNames() {
		// No references exist; the reference methods below return empty lists or throw for any
		// name.
		return java.util.Collections.emptyList();
	}

	/**
	 * { @inheritDoc }
	 */
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences() {
		java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> results = new java.util.LinkedList<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity>();

		return results;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public java.util.List<lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity> modelGetReferences(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelAddReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelRemoveReference(String name, lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity ref) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	/**
	 * Filled lazily by modelGetAttributeNames and shared by all instances.
	 */
	private static java.util.List<String> s_modelAttributeNames = null;

	/**
	 * { @inheritDoc }
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	@Override
	public java.util.List<String> modelGetAttributeNames() 
	{
		// Not synchronized; two threads may both build the list, but the lists are equal, so
		// either result serves.
		if (s_modelAttributeNames == null) { 
		    java.util.List<String> modelAttributeNames = java.util.Arrays.asList( new String[]{ "dataUpdatePeriod", "timeout"});
		    s_modelAttributeNames = java.util.Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public java.util.List<Object> modelGetAttribute(String name) 
	{
		// Empty for an unset attribute and one element when set; unknown names throw.
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		switch (name) {
		case "dataUpdatePeriod":
			if (isDataUpdatePeriodValid())
				results.add(getDataUpdatePeriod());
			break;
		case "timeout":
			if (isTimeoutValid())
				results.add(getTimeout());
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public java.util.List<Object> modelGetAttributes()
	{
		// Order is dataUpdatePeriod then timeout, skipping unset ones, so the list alone does not
		// show which value is which when only one is set.
		java.util.List<Object> results = new java.util.LinkedList<Object>();
		if (isDataUpdatePeriodValid())
			results.add(getDataUpdatePeriod());
		if (isTimeoutValid())
			results.add(getTimeout());
		return results;
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelAddAttribute(String name, Object value) 
	{
		// The value is unboxed from Double, so a value of another type throws ClassCastException
		// and null throws NullPointerException; the setter then saves.
		switch (name) {
		case "dataUpdatePeriod":
			setDataUpdatePeriod((Double)value);
			break;
		case "timeout":
			setTimeout((Double)value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) 
	{
		// value is ignored; the attribute is marked unset and saved as NULL.
		switch (name) {
		case "dataUpdatePeriod":
			setDataUpdatePeriodInvalid();
			break;
		case "timeout":
			setTimeoutInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) 
	{
		// Both attributes hold one value each.
		switch (name) {
		case "dataUpdatePeriod":
			return true;
		case "timeout":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * { @inheritDoc }
	 */
	public Class<?> modelGetAttributeType(String name) 
	{
		// Reports the primitive double type, although modelGetAttribute returns boxed values.
		switch (name) {
		case "dataUpdatePeriod":
			return double.class;
		case "timeout":
			return double.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, lorlara.tresos.lib2.api.log.APIOperationStatus status){
		// Only an AbstractVerifier can check this type; a missing or other verifier is reported on
		// status when one is given.
		if(verifier instanceof AbstractVerifier)
			((AbstractVerifier) verifier).verifyReceptionComSpecProps(this, status);
		else if(verifier == null){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ReceptionComSpecProps"));
			}
		}else{
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ReceptionComSpecProps"));
			}
		}

	}
	
	@Override
	public java.util.Map<String,lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Looked up by the factory's model type and the entity name "ReceptionComSpecProps".
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "ReceptionComSpecProps");
	}

	@Override
	public lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		// Same key as above, plus the attribute name.
		return lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "ReceptionComSpecProps", attributeName);
	}
}
