/*
 * Maps a transmission mode condition onto the SYS2_TransmissionModeCondition table and keeps its
 * three links in step with the object model: an owning transmission mode declaration, a reference
 * to an ISignalToIPduMapping and one owned DataFilter child. Static dbClassLoad methods turn query
 * rows into cached instances. Each link is read lazily by a dbLoad method that queries the whole
 * class at once, assigns the result to every cached condition it finds and marks a numbered slot
 * in the shared PersistentEntityCache as loaded. Setters update the in-memory field, the partner
 * object and the database row together, but database writes happen only while the condition is
 * persistent. dbSave inserts the row and stores links inside a transaction, while dbDelete
 * detaches every link before removing the row and the cache entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Rows in SYS2_TransmissionModeCondition carry no attribute columns of their own: the insert lists
 * none, the mapping reference is written into this table's
 * TransmissionModeCondition_ISignalInIPdu_ID column, and the filter link is written into the
 * DataFilter_TransmissionModeCondition_ID column of the filter's CMN2_DataFilter row.
 */
public class TransmissionModeCondition
	extends AbstractARObject
	implements IPersistentEntity, ITransmissionModeCondition, IConstants, IModelElementNames
 {

  /**
   * Builds an unattached condition with no database and no links; newInstance returns one of these
   * for generic model code.
   */
  public TransmissionModeCondition() {
  }

  /**
   * Reports the public interface type, while dbGetType below reports the concrete class; the two
   * serve different lookups and are not interchangeable.
   */
  @Override
  public Class<? extends IEntity> getClassType() {
     return ITransmissionModeCondition.class; 	
  }

	
	/**
	 * The concrete class is the key for both entity lookups and load flags in the
	 * PersistentEntityCache, so cache calls here pass either dbGetType() or the class literal,
	 * never the interface.
	 */
	@Override
	public Class<?> dbGetType() {
		return TransmissionModeCondition.class;
	}
	
	/**
	 * Binds the object to an existing row and runs dbLoad at once, which throws if the id is
	 * negative or the database is null, so callers must pass a real row id.
	 */
	@Deprecated
	public TransmissionModeCondition(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Used by the row loader when a column list is given; dbLoad receives the row and the list but
	 * reads nothing from them, since the class has no attribute columns to fill.
	 */
	@Deprecated
	public TransmissionModeCondition(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}
	
	/**
	 * The identity check ends the call when the database is unchanged, which also stops repeated
	 * propagation; otherwise the owned data filter is moved along so parent and child share the
	 * same TresosDB.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
		if (m_dataFilter != null)
			((AbstractARObject)m_dataFilter).dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every condition row; the ID-only select is built once and kept in the accessor under a
	 * fixed key, and later calls reuse it.
	 */
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TransmissionModeCondition_selectIds");
		if (selectIds == null) {
			selectIds = accessor.createPreparedStatement("TransmissionModeCondition_selectIds", accessor.createSelectIds("SYS2_TransmissionModeCondition", "ID", null, null));
		}
		return dbClassLoadTransmissionModeCondition(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the single condition with the given id, or null when no row matches, binding fails
	 * or the query fails; failures are queued on the database rather than thrown. The statement is
	 * created on each call instead of being fetched from the accessor first.
	 */
	public static ITransmissionModeCondition dbClassLoadTransmissionModeCondition(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TransmissionModeCondition_selectClassById", accessor.createSelectRowById("SYS2_TransmissionModeCondition", "ID", null, null));
		try {
			selectClassById.setLong(1, id);
		} 
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITransmissionModeCondition> loadedClasses = TransmissionModeCondition.dbClassLoadTransmissionModeCondition(tresosDB, selectClassById, null, recurse);
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Same as the five-argument form without collecting referring ids.
	 */
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse) {
		return dbClassLoadTransmissionModeCondition(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Runs the given statement and turns each row into a cached instance, keeping row order in the
	 * returned set. When referingIds is non-null, each object is paired with the value in the last
	 * column of its row, so a join query can tell callers which owning entity a row belongs to.
	 * Errors do not escape: they are queued on the database and the objects built so far are
	 * returned.
	 */
	public static LinkedHashSet<ITransmissionModeCondition> dbClassLoadTransmissionModeCondition(TresosDB tresosDB, PreparedStatement statement, final List<String> attributes, boolean recurse, List<Pair<Long, ITransmissionModeCondition>> referingIds) {
		LinkedHashSet<ITransmissionModeCondition> classes = new LinkedHashSet<ITransmissionModeCondition>();

		try {
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// Rows are read while holding the accessor lock, so no other thread uses the shared
			// accessor while this result set is being walked.
			synchronized (accessor) {
			
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				}
				catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				
				if (result == null)
					return classes;
					
				// Example: a join row with four columns puts the referring id in column 4, so each
				// pair gets result.getLong(4). With no list to fill, the metadata lookup is
				// skipped and the -1 is not used.
				final int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
						
				
				while (result.next()) {
					// A null means the row's id could not be read; that row is skipped and its
					// error has already been queued.
					ITransmissionModeCondition o = dbClassLoadCreateClassTransmissionModeCondition(tresosDB, result, attributes);
					if (o == null)
						continue;
						
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ITransmissionModeCondition>(new Long(result.getLong(columns)), o));
				
				}
				
				result.close();
				
			}
			
			// Referenced links are loaded only after the lock is released; each dbLoadReferenced
			// call takes the lock itself, once per association.
			if (recurse) {
				for (ITransmissionModeCondition o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
			
			return classes;
			
		}
		catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Looks the id up in the cache first, so each row id maps to one shared instance; only a miss
	 * constructs a new object, and that object is registered before it is returned so later rows
	 * or loads with the same id find it.
	 */
	private static ITransmissionModeCondition dbClassLoadCreateClassTransmissionModeCondition(TresosDB tresosDB, ResultSet result, final List<String> attributes) throws TresosDBException {
		try {
			// Column 1 is read as the condition's id, so statements passed to this loader must put
			// the ID first.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITransmissionModeCondition o = (ITransmissionModeCondition) accessor.getPersistentEntityCache().getEntity(TransmissionModeCondition.class, id);
			
			if (o == null) {
				// Which constructor runs depends only on whether a column list was supplied.
				if (attributes == null)
					o = new TransmissionModeCondition(tresosDB, id);
				else
					o = new TransmissionModeCondition(tresosDB, id, result, attributes);
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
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
		return dbLoad(null, null);
	}
	
	/**
	 * Reads no columns: after checking that an id and a database are set, it only discards any
	 * earlier custom attribute values under the accessor lock and returns true.
	 */
	public boolean dbLoad(ResultSet result, final List<String> attributes) throws TresosDBException {
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Pulls in all three links without forcing a reload; each call returns early if its slot is
	 * already marked loaded.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		dbLoadISignalInIPdu(false);
		dbLoadDataFilter(false);
	}
	
	/**
	 * Does nothing for an object that has no database or no row yet; for a persistent one it calls
	 * the full save against its own database.
	 */
	@Override
  public void dbSave() throws TresosDBException {
  	if (m_tresosDB != null && m_dbId >= 0)
  		dbSave(null, DB_SAVE_BOTH);
  }	
  
	@Override
  public void dbSave(TresosDB tresosDB) throws TresosDBException {
  	dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * refs selects what to write: DB_SAVE_ASSOCIATIONS alone rewrites the links of an existing
	 * row, and a new row is inserted otherwise. When the row already exists and refs is not
	 * DB_SAVE_ASSOCIATIONS, neither branch below writes anything.
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		// recursive call
		if (m_dbLoop)
			return;
			
		// An object already stored in one database cannot be saved into another.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		// A refs value sharing no bit with DB_SAVE_BOTH asks for nothing and is rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

	  // A persistent object saved with an explicit database proceeds only for the associations
	  // pass; any other refs value returns before a transaction is opened.
	  if (tresosDB != null && m_dbId >= 0) {
	  	if (refs != DB_SAVE_ASSOCIATIONS) 
	  		return;
  	}
			
		// From here tresosDB is the effective database: a null argument falls back to the current
		// one, and a non-null one is adopted.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;
		
		// The parent is read through modelGetParent, so a condition owned by a declaration in
		// another database is rejected before any write.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// An outer transaction is reused rather than nested; only a transaction begun here is
		// committed or rolled back here.
		boolean hasTransaction = accessor.hasTransaction();
		
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
							
			// The associations-only pass requires this row to exist, because the link writes all
			// target it by id.
			if (refs == DB_SAVE_ASSOCIATIONS) {
	  		if(m_dbId < 0)
	  			throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
 
				dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
				dbSaveISignalInIPdu(DB_SAVE_ASSOCIATIONS);
				dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
					
			}
			else {
				// Only a new object gets a row; the insert lists no columns, so the row carries
				// just its ID at first.
				if(m_dbId < 0) {
					
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TransmissionModeCondition_insertSingleAttributes");
					try {
						if(insertSingleAttributes == null)
							insertSingleAttributes = accessor.createPreparedStatement(
								"TransmissionModeCondition_insertSingleAttributes", 
									accessor.createInsertRow("SYS2_TransmissionModeCondition", null, 
										new String[] {}));
	
						// Anything other than exactly one inserted row aborts the save; the return
						// leaves the transaction open, so the finally block rolls back a
						// transaction begun here.
						if (accessor.executeUpdate(insertSingleAttributes) != 1) {
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// queryId supplies the id of the row just inserted, which all later writes
						// for this object use.
						m_dbId = accessor.queryId();
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				
					
					// Custom attributes and the cache entry are written only after m_dbId holds
					// the new id.
					dbSaveCustomAttributes();
								
					accessor.getPersistentEntityCache().addEntity(this);

		  		// The owned filter is handled even when refs excludes associations: its row is
		  		// saved if needed and this condition's id is written into it, so the child exists
		  		// alongside its parent. With DB_SAVE_ASSOCIATIONS also set it is visited again
		  		// below.
		  		dbSaveDataFilter(DB_SAVE_ENTITY);
		  										
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0) {

						dbSaveTransmissionModeDeclaration(DB_SAVE_ASSOCIATIONS);
						dbSaveISignalInIPdu(DB_SAVE_ASSOCIATIONS);
						dbSaveDataFilter(DB_SAVE_ASSOCIATIONS);
							
					}
				}
			}
				
			if (!hasTransaction)
				accessor.commitTransaction();
					
  	}
  	finally {
			// Reached after a commit and also after an early return or exception; a transaction
			// still open here was begun in this call and not committed, so it is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
  	}
	}
	
	/**
	 * Order matters: links are detached first so partner objects forget this condition, then
	 * custom attributes and the row go, and finally the object leaves the cache with a null
	 * database and id -1.
	 */
	@Override
  public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent())
			return;
						
		unsetAllDataFilter();
		unsetAllISignalInIPdu();
		// When a declaration is set, this call re-enters dbDelete through
		// dbUnsetTransmissionModeDeclaration; the inner call finds every link already null,
		// deletes the row and resets the id, so the check below then ends the outer call.
		unsetAllTransmissionModeDeclaration();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		dbDeleteCustomAttributes();
			
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction)
				accessor.beginTransaction();
			
			// A failed delete statement is queued as an error but does not stop the commit or the
			// cache removal below.
			try {
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("TransmissionModeCondition_removeSingleAttributes");
				if (removeSingleAttributes == null)
					removeSingleAttributes = accessor.createPreparedStatement(
						"TransmissionModeCondition_removeSingleAttributes", 
							accessor.deleteRowById("SYS2_TransmissionModeCondition", "ID"));
					 
				// The delete is keyed by ID, so only this condition's row is removed.
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
													
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally {
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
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
	 * The parent declaration, loaded lazily through slot 0 of the cache load flags.
	 */
	private ITransmissionModeDeclaration m_transmissionModeDeclaration = null;
	/**
	 * The referenced mapping, loaded lazily through slot 1.
	 */
	private IISignalToIPduMapping m_iSignalInIPdu = null;
	/**
	 * The owned child filter, loaded lazily through slot 2; setDataFilter does not assign it, only
	 * nonRecursiveSetDataFilter and the loader do.
	 */
	private IDataFilter m_dataFilter = null;
	

	/**
	 * Protected helper for code that works with concrete classes; it goes through the full public
	 * setter with its checks.
	 */
	protected void setTransmissionModeDeclaration_(ITransmissionModeDeclaration transmissionModeDeclaration) {
		setTransmissionModeDeclaration(transmissionModeDeclaration);
	}

	
	/**
	 * The cast throws ClassCastException if a declaration of another ITransmissionModeDeclaration
	 * implementation is set.
	 */
	protected TransmissionModeDeclaration getTransmissionModeDeclaration_() {
		dbLoadTransmissionModeDeclaration(false);
		return (TransmissionModeDeclaration)m_transmissionModeDeclaration;
	}
	
	/**
	 * Validates the new declaration, then lets nonRecursiveSetTransmissionModeDeclaration update
	 * both sides; the early identity check turns a repeated call into a no-op.
	 */
	@Override
	public void setTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
			return;
		
		checkSetTransmissionModeDeclaration(transmissionModeDeclaration);
		
		nonRecursiveSetTransmissionModeDeclaration(transmissionModeDeclaration);
		
	}
	
	

	/**
	 * Updates this side and informs the old and new declarations through their own non-recursive
	 * methods, so neither side calls back into the other. Passing null detaches the condition from
	 * its owner, which deletes its row and clears its database; passing a declaration attaches the
	 * condition to that declaration's database.
	 */
	public void nonRecursiveSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		dbLoadTransmissionModeDeclaration(false);
		
		if (m_transmissionModeDeclaration == transmissionModeDeclaration)
			return;
		
		ITransmissionModeDeclaration old = m_transmissionModeDeclaration;
		
		
		// The old owner drops this condition from its collection before the field changes,
		// whatever the new value is.
		if (old instanceof TransmissionModeDeclaration)
			((TransmissionModeDeclaration)old).nonRecursiveRemoveTransmissionModeCondition(this);
		 
		
		
		// Example: a persistent condition with a declaration gets null; the declaration forgets
		// it, the field clears, dbDelete removes the row, and dbSetTresosDB(null) then finds the
		// database already null and returns.
		if (transmissionModeDeclaration == null) {

			m_transmissionModeDeclaration = null;
			dbUnsetTransmissionModeDeclaration(old);

  		// if we remove 'transmissionModeDeclaration', it is taken out of the db,
  		// so we have to remove its tresosDB too.
  		dbSetTresosDB(null);
  	}
		
		m_transmissionModeDeclaration = transmissionModeDeclaration;

		// A non-null owner adds this condition to its collection and hands over its database,
		// which dbSetTresosDB also passes on to the data filter.
		if (m_transmissionModeDeclaration != null) {
			
			if (m_transmissionModeDeclaration instanceof TransmissionModeDeclaration)
				((TransmissionModeDeclaration)m_transmissionModeDeclaration).nonRecursiveAddTransmissionModeCondition(this);
			
			// if we add 'transmissionModeDeclaration' and this is not registered in the db,
   	  // we have to register it.
			dbSetTresosDB(m_transmissionModeDeclaration.dbGetTresosDB());
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration);
		}


	}
	
	

	/**
	 * Clearing is always allowed. A condition already in a database but without an owner counts as
	 * a root and cannot be given a declaration, and a declaration from a different database is
	 * rejected; when either side has no database the cross-database check is skipped.
	 */
	private void checkSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
		if (transmissionModeDeclaration == null)
			return;
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity"); 
		if (dbGetTresosDB() != null && transmissionModeDeclaration.dbGetTresosDB() != null && dbGetTresosDB() != transmissionModeDeclaration.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 

	}

  /**
   * Used by dbDelete; when a declaration is set, this deletes the condition as a side effect.
   */
  protected void unsetAllTransmissionModeDeclaration() throws TresosDBException {
  	setTransmissionModeDeclaration(null);
	}
  
  @Override
  public ITransmissionModeDeclaration getTransmissionModeDeclaration() throws TresosDBException {
  	dbLoadTransmissionModeDeclaration(false);
  	return m_transmissionModeDeclaration;
  }
  
  /**
   * Throws the invalid-query exception when no declaration is set, otherwise returns it; since the
   * declaration is optional, callers that accept null should use the plain getter.
   */
  @Override
  public ITransmissionModeDeclaration getValidTransmissionModeDeclaration() throws TresosDBException {
    if (!isTransmissionModeDeclarationValid())
    	throw newInvalidQueryException("TransmissionModeDeclaration");
    return getTransmissionModeDeclaration();
  }	
  
  @Override
	public boolean isTransmissionModeDeclarationValid() throws TresosDBException {
  	return getTransmissionModeDeclaration() != null;
  }

  @Override
  public boolean isTransmissionModeDeclarationOptional() {
  	return true;
  }

	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {
  	dbSetTransmissionModeDeclaration(transmissionModeDeclaration, DB_SAVE_BOTH);
  }
  
	// the parent link is stored on the declaration's side, nothing to write here
	private void dbSetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, int ref) throws TresosDBException {
	}
	
	// a condition without its declaration is removed from the database
	private void dbUnsetTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration) throws TresosDBException {	
		dbDelete();
	}

			
  /**
   * Loads the declaration link for every cached condition in one query instead of one per object.
   * Unless recurse is true, slot 0 being marked loaded ends the call, so repeated getters do not
   * query again.
   */
  protected void dbLoadTransmissionModeDeclaration(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 0))
				return;

			// An empty but non-null list is passed, so the join selects no extra declaration
			// columns.
			final List<String> dbLoadAttributesTransmissionModeDeclaration = Arrays.asList(new String[0]);

			PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbLoadTransmissionModeDeclaration");

			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"TransmissionModeCondition_dbLoadTransmissionModeDeclaration", 
							accessor.createSelectIdsFromJoin("SYS2_TransmissionModeDeclaration", "ID", null, 
								"SYS2_TransmissionModeCondition", "ID",
							  "TransmissionModeCondition_TransmissionModeDeclaration_ID", dbLoadAttributesTransmissionModeDeclaration.toArray(new String[0])));



				// Each pair links a referring condition id to the declaration loaded for it.
				List<Pair<Long, ITransmissionModeDeclaration>> referencedIds = new ArrayList<Pair<Long, ITransmissionModeDeclaration>>();
				TransmissionModeDeclaration.dbClassLoadTransmissionModeDeclaration(m_tresosDB, query, dbLoadAttributesTransmissionModeDeclaration, recurse, referencedIds);

		  	// This object's own field is cleared first, so a condition with no matching row ends
		  	// up with no declaration; other cached conditions absent from the result keep their
		  	// current value.
		  	m_transmissionModeDeclaration = null;
				boolean isDbClassLoadTransmissionModeCondition = false;
				
				for (Pair<Long, ITransmissionModeDeclaration> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
										
					ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
															
					if (other == null) {
						
						// A condition id missing from the cache triggers one bulk load of all
						// conditions, done at most once per call; ids still missing afterwards are
						// skipped.
						if (!isDbClassLoadTransmissionModeCondition) {
							dbClassLoadTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadTransmissionModeCondition = true;
							other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
						}
						
					}
					
					// Fields are assigned directly, not through setters, so no partner object is
					// notified and nothing is written back.
					if (other instanceof TransmissionModeCondition) {
						
					  ((TransmissionModeCondition)other).m_transmissionModeDeclaration = referencedId.getLast();
						
					}
					
				}
				
		  	// Marked only after a successful pass; a query error leaves slot 0 unset so the next
		  	// access queries again.
		  	cache.setLoaded(dbGetType(), 0);
		  	
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}

  }
	
	/**
	 * The declaration link has nothing to write on this row, so this only forwards to the empty
	 * writer when a declaration is set.
	 */
	protected void dbSaveTransmissionModeDeclaration(int ref) throws TresosDBException {
  	
  	if (!dbIsPersistent()) {
  		return;
  	}
		if (m_transmissionModeDeclaration != null)
			dbSetTransmissionModeDeclaration(m_transmissionModeDeclaration, ref);
	}
	
	

	protected void setISignalInIPdu_(IISignalToIPduMapping iSignalInIPdu) {
		setISignalInIPdu(iSignalInIPdu);
	}

	
	/**
	 * Runs the persistence check before returning, so a mapping whose row is gone is dropped
	 * first; the cast throws ClassCastException for other IISignalToIPduMapping implementations.
	 */
	protected ISignalToIPduMapping getISignalInIPdu_() {
		dbLoadISignalInIPdu(false);
		checkISignalInIPdu();
		return (ISignalToIPduMapping)m_iSignalInIPdu;
	}
	
	/**
	 * Replaces the referenced mapping: the old foreign key is cleared in the row, then the new one
	 * is written. The mapping is only referenced, not owned, so neither mapping object is told
	 * about the change.
	 */
	@Override
	public void setISignalInIPdu(IISignalToIPduMapping iSignalInIPdu) throws TresosDBException {
		dbLoadISignalInIPdu(false);
		
		if (m_iSignalInIPdu == iSignalInIPdu)
			return;
		
		checkSetISignalInIPdu(iSignalInIPdu);
		
		// The unset runs before the field changes so dbUnsetISignalInIPdu clears the stored flag;
		// with the flag left true, the write for the new mapping would be skipped.
		if (m_iSignalInIPdu != null) {
			dbUnsetISignalInIPdu(m_iSignalInIPdu);
		}

		
		m_iSignalInIPdu = iSignalInIPdu;
				
  	if (m_iSignalInIPdu != null) {
  		
  		dbSetISignalInIPdu(m_iSignalInIPdu);
  	}
		
	}

	/**
	 * Only the cross-database rule applies to references; a mapping without a database, or a
	 * condition without one, passes.
	 */
	private void checkSetISignalInIPdu(IISignalToIPduMapping iSignalInIPdu) throws TresosDBException {
		if (iSignalInIPdu == null)
			return;
		
		if (dbGetTresosDB() != null && iSignalInIPdu.dbGetTresosDB() != null && dbGetTresosDB() != iSignalInIPdu.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 

	}

  /**
   * Called by dbDelete to clear the foreign key before the row is removed.
   */
  protected void unsetAllISignalInIPdu() throws TresosDBException {
  	setISignalInIPdu(null);
	}
  
  @Override
  public IISignalToIPduMapping getISignalInIPdu() throws TresosDBException {
  	dbLoadISignalInIPdu(false);
  	checkISignalInIPdu();
  	return m_iSignalInIPdu;
  }
  
  @Override
  public IISignalToIPduMapping getValidISignalInIPdu() throws TresosDBException {
    if (!isISignalInIPduValid())
    	throw newInvalidQueryException("ISignalInIPdu");
    return getISignalInIPdu();
  }	
  
  @Override
	public boolean isISignalInIPduValid() throws TresosDBException {
  	dbLoadISignalInIPdu(false);
  	checkISignalInIPdu();
  	return m_iSignalInIPdu != null;
  }

  /**
   * The mapping reference is mandatory for validity, unlike the declaration.
   */
  @Override
  public boolean isISignalInIPduOptional() {
  	return false;
  }

	/**
	 * Drops the reference when this condition is persistent but the mapping no longer is, for
	 * example after the mapping was deleted; the getters call this so they return null instead of
	 * a non-persistent mapping.
	 */
	private void checkISignalInIPdu() throws TresosDBException {
		if (dbIsPersistent() && m_iSignalInIPdu != null && !m_iSignalInIPdu.dbIsPersistent())
			setISignalInIPdu(null);
	}
	
	private void dbSetISignalInIPdu(IISignalToIPduMapping iSignalInIPdu) throws TresosDBException {
  	dbSetISignalInIPdu(iSignalInIPdu, DB_SAVE_BOTH);
  }
  
  /**
   * True while the row's foreign key column is known to hold the current mapping's id; it lets
   * repeated saves skip the update and is set by a successful write and by the loader.
   */
  private boolean m_dbIsSetISignalInIPdu = false;
  
	/**
	 * A non-persistent condition keeps the reference in memory only; dbSaveISignalInIPdu writes it
	 * later in the associations pass.
	 */
	private void dbSetISignalInIPdu(IISignalToIPduMapping iSignalInIPdu, int ref) throws TresosDBException {
  	if (dbIsPersistent()) { 		
  		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
  		synchronized(accessor) {
					
  			// A referenced mapping must already have a row because only its id is stored; unlike
  			// the owned filter it is not saved on demand, and the call throws instead.
  			if (!iSignalInIPdu.dbIsPersistent()) {
  				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("TransmissionModeCondition", "iSignalInIPdu", getNearestIdentifiableAsPath(), "IISignalToIPduMapping"));
  			}
  	  				
  			if (!m_dbIsSetISignalInIPdu) {
  	  		long otherId = iSignalInIPdu.dbGetId();  			
  	  		PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbSetISignalInIPdu");
  	  		try {
  	  			if (query == null)
  	  				query = accessor.createPreparedStatement("TransmissionModeCondition_dbSetISignalInIPdu", accessor.createUpdateRow("SYS2_TransmissionModeCondition", "ID", null, new String[] { "TransmissionModeCondition_ISignalInIPdu_ID"}));
  	  			// Parameter 1 is the new column value and parameter 2 the row id of the WHERE
  	  			// clause, matching the update built by createUpdateRow.
  	  			query.setLong(1, otherId);  	  			
  	  			query.setLong(2, m_dbId);
  	  			dbExecuteUpdate(query);
  	  			// The flag is set only after the update runs without an exception; a queued error
  	  			// leaves it false so the next save writes again.
  	  			m_dbIsSetISignalInIPdu = true;
  	  		} 
  	  		catch (SQLException e) {
  	  			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  	  		}
  				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
  	  	}
  			  			
  		}
	  
	  }
  }
	
  
	/**
	 * Clears the foreign key column only if a value is known to be stored; the flag is reset at
	 * the end in every case so the next set writes.
	 */
	private void dbUnsetISignalInIPdu(IISignalToIPduMapping iSignalInIPdu) {
  	if (dbIsPersistent()) {
  		if (m_dbIsSetISignalInIPdu) {
  			
  			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
  			synchronized(accessor) {

  				PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbSetISignalInIPdu");
  				try {
  					if (query == null)
  						query = accessor.createPreparedStatement("TransmissionModeCondition_dbSetISignalInIPdu", accessor.createUpdateRow("SYS2_TransmissionModeCondition", "ID", null, new String[] { "TransmissionModeCondition_ISignalInIPdu_ID"}));
  					// SQL NULL typed as INTEGER empties the column.
  					query.setNull(1, java.sql.Types.INTEGER);  					
  					query.setLong(2, m_dbId);
  					dbExecuteUpdate(query);
  				} 
  				catch (SQLException e) {
  					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  				}
  				catch (TresosDBException e) {
  					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
  			}
  				
  		}
  	}
  	m_dbIsSetISignalInIPdu = false;
  }

	
  /**
   * Same bulk pattern as the declaration loader, on slot 1; the listed mapping columns are passed
   * to the mapping loader together with the join query.
   */
  protected void dbLoadISignalInIPdu(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 1))
				return;

			final List<String> dbLoadAttributesISignalInIPdu = Arrays.asList(

				"category",
				"uuid",
				"shortName",
				"updateIndicationBitPosition",
				"packingByteOrder",
				"startPosition",
				"transferProperty"
			);

			PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbLoadISignalInIPdu");

			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"TransmissionModeCondition_dbLoadISignalInIPdu", 
							accessor.createSelectIdsFromJoin("SYS2_ISignalToIPduMapping","ID", null, 
								"SYS2_TransmissionModeCondition", "ID",
							  "TransmissionModeCondition_ISignalInIPdu_ID", dbLoadAttributesISignalInIPdu.toArray(new String[0])));



				List<Pair<Long, IISignalToIPduMapping>> referencedIds = new ArrayList<Pair<Long, IISignalToIPduMapping>>();
				ISignalToIPduMapping.dbClassLoadISignalToIPduMapping(m_tresosDB, query, dbLoadAttributesISignalInIPdu, recurse, referencedIds);

		  	m_iSignalInIPdu = null;
				boolean isDbClassLoadTransmissionModeCondition = false;
				
				for (Pair<Long, IISignalToIPduMapping> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
										
					ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
															
					if (other == null) {
						
						if (!isDbClassLoadTransmissionModeCondition) {
							dbClassLoadTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadTransmissionModeCondition = true;
							other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
						}
						
					}
					
					// Besides the field, the stored flag is set, since the loaded value came from
					// the row's column and needs no write.
					if (other instanceof TransmissionModeCondition) {
						
					  ((TransmissionModeCondition)other).m_iSignalInIPdu = referencedId.getLast();
					  ((TransmissionModeCondition)other).m_dbIsSetISignalInIPdu = true;
						
					}
					
				}
				
		  	cache.setLoaded(dbGetType(), 1);
		  	
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}

		}

  }
	
	/**
	 * Writes the mapping id when one is set; dbSetISignalInIPdu throws at this point if the
	 * mapping has no row yet.
	 */
	protected void dbSaveISignalInIPdu(int ref) throws TresosDBException {
  	
  	if (!dbIsPersistent()) {
  		return;
  	}
		if (m_iSignalInIPdu != null)
			dbSetISignalInIPdu(m_iSignalInIPdu, ref);
	}
	
	

	protected void setDataFilter_(IDataFilter dataFilter) {
		setDataFilter(dataFilter);
	}

	
	protected DataFilter getDataFilter_() {
		dbLoadDataFilter(false);
		return (DataFilter)m_dataFilter;
	}
	
	/**
	 * Ownership is managed from the filter side: a new filter is told to take this condition as
	 * its owner, and on null the current filter is told to drop it. This method does not assign
	 * m_dataFilter itself.
	 */
	@Override
	public void setDataFilter(IDataFilter dataFilter) throws TresosDBException {
		dbLoadDataFilter(false);
		
		if (m_dataFilter == dataFilter)
			return;
		
		checkSetDataFilter(dataFilter);
		
		// When clearing, m_dataFilter is non-null here, since a null field with a null argument
		// already returned above.
		if (dataFilter == null) {
  		((DataFilter)m_dataFilter).nonRecursiveSetTransmissionModeCondition(null);
		}
		else {
			((DataFilter)dataFilter).nonRecursiveSetTransmissionModeCondition(this);
		}
		
	}
	
	
	/**
	 * Called from the filter side to record the new child; it writes the link only for a non-null
	 * filter and calls nothing back on the filter.
	 */
	public void nonRecursiveSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
		dbLoadDataFilter(false);
		
		if (m_dataFilter == dataFilter)
			return;
		
		m_dataFilter = dataFilter;
				
  	if (m_dataFilter != null) {
  		
  		dbSetDataFilter(m_dataFilter);
  	}
		
	}
	
	
	/**
	 * A filter that is in a database but has no parent is a root and cannot be adopted, and a
	 * filter from another database is rejected.
	 */
	private void checkSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
		if (dataFilter == null)
			return;
		
		IClassEntity parent = ((IClassEntity)dataFilter).modelGetParent();
		if (dataFilter.dbGetTresosDB() != null && parent == null) 
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");  
		if (dbGetTresosDB() != null && dataFilter.dbGetTresosDB() != null && dbGetTresosDB() != dataFilter.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB"); 

	}

  protected void unsetAllDataFilter() throws TresosDBException {
  	setDataFilter(null);
	}
  
  @Override
  public IDataFilter getDataFilter() throws TresosDBException {
  	dbLoadDataFilter(false);
  	return m_dataFilter;
  }
  
  @Override
  public IDataFilter getValidDataFilter() throws TresosDBException {
    if (!isDataFilterValid())
    	throw newInvalidQueryException("DataFilter");
    return getDataFilter();
  }	
  
  @Override
	public boolean isDataFilterValid() throws TresosDBException {
  	dbLoadDataFilter(false);
  	return m_dataFilter != null;
  }

  /**
   * A data filter is mandatory for validity.
   */
  @Override
  public boolean isDataFilterOptional() {
  	return false;
  }

	private void dbSetDataFilter(IDataFilter dataFilter) throws TresosDBException {
  	dbSetDataFilter(dataFilter, DB_SAVE_BOTH);
  }
  
	/**
	 * Persists the owned child as part of saving the parent: a filter without a row is saved into
	 * this condition's database first, and in the associations pass it is saved again so its own
	 * links are written. Only then is its id known, so the link update can target its row.
	 */
	private void dbSetDataFilter(IDataFilter dataFilter, int ref) throws TresosDBException {
  	if (dbIsPersistent()) { 		
  		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();		
  		synchronized(accessor) {
					
  			if (!dataFilter.dbIsPersistent()) {
  				((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
  			}
  			else if (ref == DB_SAVE_ASSOCIATIONS) {
  				((IPersistentEntity) dataFilter).dbSave(m_tresosDB, ref);
  			}
  	  				
  			long otherId = dataFilter.dbGetId();  			
  			PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbSetDataFilter");
  			try {
  				if (query == null)
  					query = accessor.createPreparedStatement("TransmissionModeCondition_dbSetDataFilter", accessor.createUpdateRow("CMN2_DataFilter", "ID", null, new String[] { "DataFilter_TransmissionModeCondition_ID"}));
  				// The link lives on the child's row: parameter 1 is this condition's id as the new
  				// DataFilter_TransmissionModeCondition_ID value, and parameter 2 selects the
  				// filter's row.
  				query.setLong(1, m_dbId);
  				query.setLong(2, otherId);
  				dbExecuteUpdate(query);
  			} 
  			catch (SQLException e) {
  				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
  			}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
  			
  		}
	  
	  }
  }

	
  /**
   * Same bulk pattern on slot 2, but a plain select on CMN2_DataFilter is used, since the owning
   * condition's id is a column of the filter row itself.
   */
  protected void dbLoadDataFilter(boolean recurse) {
		if (!dbIsPersistent())
			return;
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
		
		synchronized(accessor) {
			if (!recurse && cache.isLoaded(dbGetType(), 2))
				return;

			final List<String> dbLoadAttributesDataFilter = Arrays.asList(

				"dataFilterType",
				"mask",
				"min",
				"period",
				"x",
				"offset",
				"max"
			);

			PreparedStatement query = accessor.getPreparedStatement("TransmissionModeCondition_dbLoadDataFilter");

			try {
				if (query == null)
					query = accessor.createPreparedStatement(
						"TransmissionModeCondition_dbLoadDataFilter", 
							accessor.createSelectRow("CMN2_DataFilter", "ID", null, 
								"DataFilter_TransmissionModeCondition_ID", dbLoadAttributesDataFilter.toArray(new String[0])));


				List<Pair<Long, IDataFilter>> referencedIds = new ArrayList<Pair<Long, IDataFilter>>();
				DataFilter.dbClassLoadDataFilter(m_tresosDB, query, dbLoadAttributesDataFilter, recurse, referencedIds);

		  	// As in the other loaders, only this object's field is reset before the results are
		  	// handed out.
		  	m_dataFilter = null;
				boolean isDbClassLoadTransmissionModeCondition = false;
				
				for (Pair<Long, IDataFilter> referencedId : referencedIds) {
					long id = referencedId.getFirst().longValue();
										
					ITransmissionModeCondition other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
															
					if (other == null) {
						
						if (!isDbClassLoadTransmissionModeCondition) {
							dbClassLoadTransmissionModeCondition(m_tresosDB, false);
							isDbClassLoadTransmissionModeCondition = true;
							other = (ITransmissionModeCondition) cache.getEntity(dbGetType(), id);
						}
						
					}
					
					if (other instanceof TransmissionModeCondition) {
						
					  ((TransmissionModeCondition)other).m_dataFilter = referencedId.getLast();
						
					}
					
				}
				
		  	cache.setLoaded(dbGetType(), 2);
		  	
			}
			catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

		}

  }
	
	/**
	 * Forwards ref to dbSetDataFilter so the associations pass also saves the filter's own links.
	 */
	protected void dbSaveDataFilter(int ref) throws TresosDBException {
  	
  	if (!dbIsPersistent()) {
  		return;
  	}
		if (m_dataFilter != null)
			dbSetDataFilter(m_dataFilter, ref);
	}
	

  /**
   * Lists the types a condition may sit under in the model; modelGetParent below checks only the
   * declaration link.
   */
  public static List<Class<? extends IEntity>> getParentTypes() {
    return Arrays.<Class<? extends IEntity>>asList(
		IARPackage.class, 
		IAUTOSAR.class, 
		IIPduTiming.class, 
		IISignalIPdu.class, 
		ITransmissionModeDeclaration.class
    );
  }

  /**
   * The parent comes from the declaration link, loaded lazily; with no declaration the condition
   * has no parent, and checkSetTransmissionModeDeclaration treats it as a root once it is in a
   * database.
   */
  @Override
  public IClassEntity modelGetParent() {
    IClassEntity parent = null;
    
    parent = (IClassEntity) getTransmissionModeDeclaration(); 
    if (parent != null)
      return parent;
            
    return null;
  }
  
  public boolean modelHasParent() {
    return modelGetParent() != null;
  }

  @Override
  public IClassEntity newInstance() {
    return new TransmissionModeCondition();
  }
  
  /**
   * Names the containment role of a child: only the current data filter, compared by identity,
   * gets "dataFilter"; any other entity gets null.
   */
  @Override
  public String modelGetName(IClassEntity entity) {    
    if (entity instanceof IDataFilter && getDataFilter() == entity)
      return "dataFilter";    
    
    return null;    
  }
  
  public boolean modelAcceptsChilds() {
    return true;
  }    
  
  /**
   * Built on first use and then shared by all instances; the list is unmodifiable so callers
   * cannot alter it.
   */
  private static List<String> s_modelChildNames = null;
  
  @Override
  public List<String> modelGetChildNames() {
    if (s_modelChildNames == null) { 
      final List<String> modelChildNames = Arrays.asList(
	"dataFilter"
      );
      
      s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    }
    
    return s_modelChildNames;
  }
  
  /**
   * Returns a new list on each call, holding the filter if one is set.
   */
  @Override
  public List<IClassEntity> modelGetChilds() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    IClassEntity dataFilter = (IClassEntity) getDataFilter();
    if (dataFilter != null)
      results.add(dataFilter);    
    
    return results;
  }
    
  @Override
  public List<IClassEntity> modelGetChilds(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    // A null name throws NullPointerException from the string switch before the default branch is
    // reached; any other unknown name throws the invalid-type exception.
    switch (name) {
    	case "dataFilter":
    		IClassEntity dataFilter = (IClassEntity) getDataFilter();
    		if (dataFilter != null)
    			results.add(dataFilter);    		
    		break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
   	return results;
  }
    
  /**
   * Adding a child goes through setDataFilter, so its ownership and database checks apply; there
   * is only one filter slot.
   */
  @Override
  public void modelAddChild(String name, IClassEntity child) {
    switch (name) {
    	case "dataFilter":
    		if (!(child instanceof IDataFilter))
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
    		setDataFilter((IDataFilter) child);
      	break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
    
  /**
   * The child argument is only type-checked; whatever filter is currently set is cleared, even if
   * it is a different object.
   */
  @Override
  public void modelRemoveChild(String name, IClassEntity child) {
    switch (name) {
    	case "dataFilter":
    		if (!(child instanceof IDataFilter))
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IDataFilter.class.getSimpleName());
    		setDataFilter(null);
      	break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * This and the following metadata switches answer for exactly one name each and throw for all
   * others.
   */
  @Override
  public boolean modelIsSingleValueChild(String name) {
    switch (name) {
    	case "dataFilter":
    		return true;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
   
  @Override
  public boolean modelIsChildAtpSplitable(String name) {
    switch (name) {
    	case "dataFilter":
    		return false;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  @Override
  public boolean modelIsChildOrdered(String name) {
    switch (name) {
    	case "dataFilter":
    		return false;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
  
  /**
   * Filled lazily by modelGetReferenceNames, in the same way as s_modelChildNames.
   */
  private static List<String> s_modelReferenceNames = null;
       
  public Class<?> modelGetChildType(String name) {
    switch (name) {
    	case "dataFilter":
    		return IDataFilter.class;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
  }
   
  @Override
  public List<String> modelGetReferenceNames() {
    if (s_modelReferenceNames == null) { 
      final List<String> modelReferenceNames = Arrays.asList(
	"iSignalInIPdu"
      );
      
      s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    }
    
    return s_modelReferenceNames;
  }
  
  /**
   * Returns a new list with the mapping when one is set; each getter call may first drop a mapping
   * that is no longer persistent.
   */
  public List<IClassEntity> modelGetReferences() {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    if (getISignalInIPdu() != null)
      results.add((IClassEntity) getISignalInIPdu());
    
    
    return results;
  }
  
  @Override
  public List<IClassEntity> modelGetReferences(String name) {
    List<IClassEntity> results = new LinkedList<IClassEntity>();
    switch (name) {
    	case "iSignalInIPdu":
    		if (getISignalInIPdu() != null) 
    			results.add((IClassEntity) getISignalInIPdu());
    		break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
   	return results;
  }
  
  @Override
  public boolean modelIsReferenceAtpSplitable(String name) {
    switch (name) {
    	case "iSignalInIPdu":
    		return false;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceAutosarOrig(String name) {
    switch (name) {
    	case "iSignalInIPdu":
    		return true;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  @Override
  public boolean modelIsReferenceOrdered(String name) {
    switch (name) {
    	case "iSignalInIPdu":
    		return false;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    }
  }
  
  /**
   * Adding a reference replaces the single mapping through setISignalInIPdu, which clears the old
   * foreign key before writing the new one.
   */
  @Override
  public void modelAddReference(String name, IClassEntity ref) {
    switch (name) {
    	case "iSignalInIPdu":
    		if (!(ref instanceof IISignalToIPduMapping))
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
    		setISignalInIPdu((IISignalToIPduMapping) ref);
      	break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
       
  /**
   * As with the filter, the argument is only type-checked; the current mapping is cleared whatever
   * it is.
   */
  @Override
  public void modelRemoveReference(String name, IClassEntity ref) {
    switch (name) {
    	case "iSignalInIPdu":
    		if (!(ref instanceof IISignalToIPduMapping))
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IISignalToIPduMapping.class.getSimpleName());
    		setISignalInIPdu(null);
      	break;
    	default:
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueReference(String name) {
    switch (name) {
    	case "iSignalInIPdu":
    		return true;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
   
  public Class<?> modelGetReferenceType(String name) {
    switch (name) {
    	case "iSignalInIPdu":
    		return IISignalToIPduMapping.class;
    	default:  		
      		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
    }
  }
   
  /**
   * The class has no attributes: the name list is empty, the bulk getter returns an empty list,
   * and every add, remove or query by name throws.
   */
  @Override
  public List<String> modelGetAttributeNames() {  	
    return Collections.emptyList();
  }
  
  @Override
  public List<Object> modelGetAttribute(String name) {
    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
  } 
  
  public List<Object> modelGetAttributes() {
    return new LinkedList<Object>();
  }
  
  /**
   * The empty switch leaves only the default branch, so every name throws.
   */
  @Override
  public void modelAddAttribute(String name, Object value) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
    
  @Override
  public void modelRemoveAttribute(String name, Object value) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
  
  @Override
  public boolean modelIsSingleValueAttribute(String name) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
   
  public Class<?> modelGetAttributeType(String name) {
    switch (name) {

    default:
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    }
  }
        
  /**
   * Only an AbstractVerifier can check this type; with recursive set, the data filter is verified
   * with the same verifier and status. A null verifier or any other kind only adds a status entry,
   * and nothing is recorded when status is null.
   */
  @Override
  public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    if (verifier instanceof AbstractVerifier) {
    	((AbstractVerifier)verifier).verifyTransmissionModeCondition(this, status);
   		if (recursive) {
    	    if ( getDataFilter() != null)
    				getDataFilter() .verify(verifier, recursive, status);
    	  }
    	  
    	  
    } 
    else if (verifier == null)  {
    	if (status != null)
    		status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition"));
    }
    else {
    	if (status != null)
    		status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition"));
    }
  }
  
  /**
   * Definitions are looked up in the registry by the factory's model type and the fixed entity
   * name, so all instances share the same definitions.
   */
  @Override
  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
  	return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TransmissionModeCondition");
  }
  
  @Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName) {
  	return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TransmissionModeCondition", attributeName);
	}

}
