package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SwDataDefProps extends AbstractARObject  implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

	
	// reference support		
	private ISwRecordLayout m_swRecordLayout = null;	
	
	

	
	protected void unsetAllSwRecordLayout() throws TresosDBException{
		setSwRecordLayout(null);
	
	}
	
	
	@Override
	public ISwRecordLayout getSwRecordLayout() throws TresosDBException  {
		// Loads before the check, so a persistent entity returns the stored reference and not a
		// stale field.
		dbLoadSwRecordLayout(false);
		checkSwRecordLayout();
		return m_swRecordLayout;
	}
	
	
	
	
	@Override
	public boolean isSwRecordLayoutValid() throws TresosDBException  {
		dbLoadSwRecordLayout(false);
		checkSwRecordLayout();
		return m_swRecordLayout!=null;
	}
	@Override
	public boolean isSwRecordLayoutOptional(){
		return true;
	}
	
	private void checkSwRecordLayout() throws TresosDBException{
		// A persistent owner holding a layout that is no longer persistent drops the reference, so
		// getters never return a stale entity.
		if (dbIsPersistent() && m_swRecordLayout!=null && !m_swRecordLayout.dbIsPersistent()){
			setSwRecordLayout(null);
		}
	}
		
	
	
	
	
	
	
	/**
	 * Sets a reference to SwRecordLayout.
	 * @param swRecordLayout The ISwRecordLayout instance to add.
	 * @throws TresosDBException If an invalid entity is passed.
	 */
	private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout) throws TresosDBException {
		// Mode 3 is the default save mode for a single reference write.
		this.dbSetSwRecordLayout(swRecordLayout, 3);		
	}
	
	private boolean m_dbIsSetSwRecordLayout=false;
	
	/**
	 * Persistence helper method for saving SwRecordLayout references.
	 * @param swRecordLayout The ISwRecordLayout instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If the referenced entity is not persistent.
	 */
	private void dbSetSwRecordLayout(ISwRecordLayout swRecordLayout, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			// Prepared statements are cached by name on the shared accessor, so setting parameters
			// and executing must stay inside this lock.
			synchronized(accessor) {
				// A layout must already be persistent to be referenced. Unlike the host variable
				// and data dependency, it is never saved on demand here.
				if (!swRecordLayout.dbIsPersistent()) {
					throw new TresosDBException(8,	
						TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY
						( "SwDataDefProps"
						, "swRecordLayout"
						, getNearestIdentifiableAsPath()
						, "ISwRecordLayout"));
				}
				// Once the column has been written or loaded, further calls return without an
				// update until dbUnsetSwRecordLayout clears the flag, even if a different layout
				// is passed.
				if (m_dbIsSetSwRecordLayout)
					return;
				
				long otherId = swRecordLayout.dbGetId();
				
				PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
				
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwRecordLayout"
						 ,  accessor.createUpdateRow(
								"CMN_SwDataDefProps"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwDataDefProps_SwRecordLayout_ID"						 
								}
							 )
						);
					}
									 
					// Parameter 1 is the new foreign key value and parameter 2 is this row's ID,
					// which selects the row to update.
					query.setLong(1,otherId);
		
					
					query.setLong(2, this.m_dbId);
					
					this.dbExecuteUpdate(query);
					// Set only after the update succeeds, so a failed write leaves the flag false
					// and the next save tries again.
					m_dbIsSetSwRecordLayout=true;
					
				} catch (SQLException e) {
					// SQL and database errors are queued on m_tresosDB rather than thrown, so
					// callers carry on after a failed update.
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}			
			}
		}
	}

	
	

	private void dbUnsetSwRecordLayout(ISwRecordLayout swRecordLayout) {
		if (this.dbIsPersistent()) {
			if (this.m_dbIsSetSwRecordLayout) {
				DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					
					// Reuses the statement name of dbSetSwRecordLayout with the same update SQL,
					// so whichever method runs first prepares it for both.
					PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbSetSwRecordLayout");
					
					try { 
						if (query == null) {
							query=accessor.createPreparedStatement(
								"SwDataDefProps_dbSetSwRecordLayout"
							 ,  accessor.createUpdateRow(
									"CMN_SwDataDefProps"
								 ,  "ID"
								 ,  null
								 ,  new String[] {
										"SwDataDefProps_SwRecordLayout_ID"						 
									}
								 )
							);
						}							
										
						// A SQL NULL in the foreign key column removes the reference.
						query.setNull(1,Types.INTEGER);
			
						
						query.setLong(2, this.m_dbId);
						
						this.dbExecuteUpdate(query);
						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
		// Reset even when nothing was written, so a later save always issues the update.
		m_dbIsSetSwRecordLayout=false;
	}
	
		
	/**
	 * Load SwRecordLayout references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwRecordLayout(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType() ,16)) 
					return;
				List<String> dbLoadAttributesSwRecordLayout = Arrays.asList(
			 	"shortName"
			 ,	 "category"
			 ,	 "uuid"
							 );
				PreparedStatement query=accessor.getPreparedStatement("SwDataDefProps_dbLoadSwRecordLayout");			
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwRecordLayout"
						 ,  accessor.createSelectIdsFromJoin(
								"CMN_SwRecordLayout" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint 
							 ,  "CMN_SwDataDefProps" // join with current table
							 ,  "ID" // which is joined on current tables id
							 ,  "SwDataDefProps_SwRecordLayout_ID"
							 ,  dbLoadAttributesSwRecordLayout.toArray(new String[dbLoadAttributesSwRecordLayout.size()])
							 )
						);
					}
					List<Pair<Long, ISwRecordLayout>> referencedIds = new ArrayList<Pair<Long,ISwRecordLayout>>();
					SwRecordLayout.dbClassLoadSwRecordLayout(this.m_tresosDB,query,dbLoadAttributesSwRecordLayout, recurse, referencedIds);
					// Cleared before the results are handed out, so an entity with no joined row
					// ends with no layout. Other cached entities left out of the results keep
					// whatever they held.
					this.m_swRecordLayout = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwRecordLayout> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						// A referenced owner missing from the cache triggers one class load of all
						// SwDataDefProps per call, and then one retry of the lookup. Any owner
						// still missing is skipped.
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are given
							((SwDataDefProps)other).m_swRecordLayout = referencedId.getLast(); 
							((SwDataDefProps)other).m_dbIsSetSwRecordLayout = true;
						}
					}
					// One query loads this reference for every SwDataDefProps at once, so flag 16
					// is set for the whole type, and later calls with recurse false return at the
					// isLoaded check without touching the database.
					cache.setLoaded(this.dbGetType(), 16); // set ALL objects of this class dependent on SwRecordLayout to loaded						
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * A null layout is never written. A reference cleared in memory stays in the database unless
	 * dbUnsetSwRecordLayout runs.
	 */
	protected void dbSaveSwRecordLayout(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swRecordLayout != null)
			dbSetSwRecordLayout(m_swRecordLayout, ref);			
	}
	
	
	
	// reference support		
	private ISwVariableRef m_swHostVariable = null;	
	
	

	/**
	 * only for internal use 
	 *
	 * @param swHostVariable the host variable to set
	 */
	protected void setSwHostVariable_ (ISwVariableRef swHostVariable) { 
		setSwHostVariable(swHostVariable);
	}
	
	/**
	 * only for internal use
	 *
	 * @return raw SwHostVariable IPersistentEntity instance
	 */						
	protected SwVariableRef getSwHostVariable_() {
		// Loads first, so the raw value reflects the database before it is cast to the concrete
		// type.
		dbLoadSwHostVariable(false);
		return (SwVariableRef)m_swHostVariable;
	}
	
	@Override
	public void setSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException {
		this.dbLoadSwHostVariable(false);
		// Compared by identity, so setting the same instance again does nothing.
		if (m_swHostVariable == swHostVariable) return;
		this.checkSetSwHostVariable(swHostVariable);
		// Reached only when the current value is non-null, because the identity check above
		// returns when both are null. The change goes through the referenced object's
		// non-recursive setter instead of assigning the field here.
		if (swHostVariable == null) {
			((SwVariableRef)m_swHostVariable).nonRecursiveSetSwDataDefProps(null);
		} else {
			((SwVariableRef)swHostVariable).nonRecursiveSetSwDataDefProps(this);
		}
	}
	
	/**
	 * Non-recursive setter.
	 * @param swHostVariable The reference to set.
	 * @throws TresosDBException On error with setting model elements.
	 * 
	 * Do not use this method for any programmatic code. Only use for calls inherited from manually written inverse setter methods.
	 */
	public void nonRecursiveSetSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException{ 
		this.dbLoadSwHostVariable(false); // force load
		if (m_swHostVariable == swHostVariable) {
			return;
		}
		// Assigns without calling back to the other side. Clearing to null writes nothing to the
		// database here.
		this.m_swHostVariable = swHostVariable;
		if (m_swHostVariable != null) {
			this.dbSetSwHostVariable(m_swHostVariable);
		}
	}
	
	private void checkSetSwHostVariable(ISwVariableRef swHostVariable) throws TresosDBException {
		if (swHostVariable == null) return;
		// Assumes every ISwVariableRef passed in is also an IClassEntity. Otherwise the cast
		// fails.
		IClassEntity parent = ((IClassEntity)swHostVariable).modelGetParent(); 
		// An object that belongs to a database but has no parent is a root, and a root cannot be
		// referenced as a child.
		if (swHostVariable.dbGetTresosDB()!=null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		// Both sides must belong to the same TresosDB when both belong to one.
		if (this.dbGetTresosDB()!=null && swHostVariable.dbGetTresosDB()!=null && this.dbGetTresosDB() != swHostVariable.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}	
	}

	
						
		
	
	protected void unsetAllSwHostVariable() throws TresosDBException{ 
		this.setSwHostVariable(null);
	}
	

	
	@Override
	public ISwVariableRef getSwHostVariable() throws TresosDBException  {
		dbLoadSwHostVariable(false);
		return m_swHostVariable;
	}
	
	
	
	
	@Override
	public boolean isSwHostVariableValid() throws TresosDBException  {
		dbLoadSwHostVariable(false);
		return m_swHostVariable!=null;
	}
	@Override
	public boolean isSwHostVariableOptional(){
		return true;
	}
		
	
	

	
	/**
	 * Sets a reference to SwHostVariable.
	 * @param swHostVariable The ISwVariableRef instance to add.
	 * @throws TresosDBException If the entity is invalid.
	 */
	private void dbSetSwHostVariable(ISwVariableRef swHostVariable)  throws TresosDBException {
		// Mode 3 saves the host variable only when it is not yet persistent.
		this.dbSetSwHostVariable(swHostVariable, 3);
	}
	
	
	/**
	 * Persistent helper method for saving SwHostVariable references.
	 * @param swHostVariable The ISwVariableRef instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If saving the referenced entity fails.
	 */
	private void dbSetSwHostVariable(ISwVariableRef swHostVariable, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// A host variable that is not yet persistent is saved first with the same mode.
				// Mode 2 saves it again even when it is already persistent.
				if (!swHostVariable.dbIsPersistent()) {
					((IPersistentEntity)swHostVariable).dbSave(this.m_tresosDB,ref);
				}
				else {
					if (ref == 2) {
						((IPersistentEntity)swHostVariable).dbSave(this.m_tresosDB,ref);
					}
				}
				// Read after the save, so a newly saved host variable already has its ID.
				long otherId = swHostVariable.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwHostVariable");
				try {	
					if (query == null) {			
						// The foreign key sits on the CMN_SwVariableRef row. The update therefore
						// writes this entity's ID into the other row, which is the reverse of the
						// SwRecordLayout update.
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwHostVariable"
						 ,  accessor.createUpdateRow(
								"CMN_SwVariableRef"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwVariableRef_SwDataDefProps_ID"						 
								}
							 )
						);
					}
					query.setLong(1,this.m_dbId);
				
					
					query.setLong(2, otherId);
					
					
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

																	
	/**
	 * Load SwHostVariable references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwHostVariable(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				// Flag 17 is kept apart from 16 and 18, so each reference kind is loaded once for
				// the whole type on its own.
				if (!recurse && cache.isLoaded(this.dbGetType() ,17)) 
					return;
				// No attributes are listed, so the select returns only IDs and the join column.
				List<String> dbLoadAttributesSwHostVariable = Arrays.asList(
							 );
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwHostVariable");					
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwHostVariable"
						 ,  accessor.createSelectRow(
								"CMN_SwVariableRef" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint
							 ,  "SwVariableRef_SwDataDefProps_ID" // add join condition
							 ,  dbLoadAttributesSwHostVariable.toArray(new String[dbLoadAttributesSwHostVariable.size()])
							)
						);
					}
					List<Pair<Long, ISwVariableRef>> referencedIds = new ArrayList<Pair<Long,ISwVariableRef>>();
					SwVariableRef.dbClassLoadSwVariableRef(this.m_tresosDB, query, dbLoadAttributesSwHostVariable, recurse, referencedIds);
					this.m_swHostVariable = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwVariableRef> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are
																		// given
							((SwDataDefProps)other).m_swHostVariable = referencedId.getLast(); 
						}
					}
					// Like the layout load, this marks every SwDataDefProps as loaded for the host
					// variable.
					cache.setLoaded(this.dbGetType(), 17); // set ALL objects of this class dependent on SwHostVariable to loaded						
				}
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	/**
	 * Only a non-null host variable is saved. The mode is passed through unchanged to decide
	 * whether a persistent target is saved again.
	 */
	protected void dbSaveSwHostVariable(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swHostVariable != null)
			dbSetSwHostVariable(m_swHostVariable, ref);			
	}
	
	
	
	// reference support		
	private ISwDataDependency m_swDataDependency = null;	
	
	

	/**
	 * only for internal use 
	 *
	 * @param swDataDependency the data dependency to set
	 */
	protected void setSwDataDependency_ (ISwDataDependency swDataDependency) { 
		setSwDataDependency(swDataDependency);
	}
	
	/**
	 * only for internal use
	 *
	 * @return raw SwDataDependency IPersistentEntity instance
	 */						
	protected SwDataDependency getSwDataDependency_() {
		dbLoadSwDataDependency(false);
		return (SwDataDependency)m_swDataDependency;
	}
	
	@Override
	public void setSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		this.dbLoadSwDataDependency(false);
		if (m_swDataDependency == swDataDependency) return;
		this.checkSetSwDataDependency(swDataDependency);
		// Mirrors setSwHostVariable. The null branch runs only when a dependency is currently set.
		if (swDataDependency == null) {
			((SwDataDependency)m_swDataDependency).nonRecursiveSetSwDataDefProps(null);
		} else {
			((SwDataDependency)swDataDependency).nonRecursiveSetSwDataDefProps(this);
		}
	}
	
	/**
	 * Non-recursive setter.
	 * @param swDataDependency The reference to set.
	 * @throws TresosDBException On error with setting model elements.
	 * 
	 * Do not use this method for any programmatic code. Only use for calls inherited from manually written inverse setter methods.
	 */
	public void nonRecursiveSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException{ 
		this.dbLoadSwDataDependency(false); // force load
		if (m_swDataDependency == swDataDependency) {
			return;
		}
		this.m_swDataDependency = swDataDependency;
		if (m_swDataDependency != null) {
			this.dbSetSwDataDependency(m_swDataDependency);
		}
	}
	
	private void checkSetSwDataDependency(ISwDataDependency swDataDependency) throws TresosDBException {
		if (swDataDependency == null) return;
		IClassEntity parent = ((IClassEntity)swDataDependency).modelGetParent(); 
		if (swDataDependency.dbGetTresosDB()!=null && parent == null) {
			throw new TresosDBException(3, "Cannot add root entity as child");
		}
		if (this.dbGetTresosDB()!=null && swDataDependency.dbGetTresosDB()!=null && this.dbGetTresosDB() != swDataDependency.dbGetTresosDB()) {
			throw new TresosDBException(3, "Cannot add reference to entity in another TresosDB");
		}	
	}

	
						
		
	
	protected void unsetAllSwDataDependency() throws TresosDBException{ 
		this.setSwDataDependency(null);
	}
	

	
	@Override
	public ISwDataDependency getSwDataDependency() throws TresosDBException  {
		dbLoadSwDataDependency(false);
		return m_swDataDependency;
	}
	
	
	
	
	@Override
	public boolean isSwDataDependencyValid() throws TresosDBException  {
		dbLoadSwDataDependency(false);
		return m_swDataDependency!=null;
	}
	@Override
	public boolean isSwDataDependencyOptional(){
		return true;
	}
		
	
	

	
	/**
	 * Sets a reference to SwDataDependency.
	 * @param swDataDependency The ISwDataDependency instance to add.
	 * @throws TresosDBException If the entity is invalid.
	 */
	private void dbSetSwDataDependency(ISwDataDependency swDataDependency)  throws TresosDBException {
		this.dbSetSwDataDependency(swDataDependency, 3);
	}
	
	
	/**
	 * Persistent helper method for saving SwDataDependency references.
	 * @param swDataDependency The ISwDataDependency instance to save.
	 * @param ref Reference save mode.
	 * @throws TresosDBException If saving the referenced entity fails.
	 */
	private void dbSetSwDataDependency(ISwDataDependency swDataDependency, int ref) throws TresosDBException {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			synchronized(accessor) {
				// An unsaved dependency is saved before its ID is used, and mode 2 forces another
				// save.
				if (!swDataDependency.dbIsPersistent()) {
					((IPersistentEntity)swDataDependency).dbSave(this.m_tresosDB,ref);
				}
				else {
					if (ref == 2) {
						((IPersistentEntity)swDataDependency).dbSave(this.m_tresosDB,ref);
					}
				}
				long otherId = swDataDependency.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbSetSwDataDependency");
				try {	
					if (query == null) {			
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbSetSwDataDependency"
						 ,  accessor.createUpdateRow(
								"CMN_SwDataDependency"
							 ,  "ID"
							 ,  null
							 ,  new String[] {
									"SwDataDependency_SwDataDefProps_ID"						 
								}
							 )
						);
					}
					// Writes this entity's ID into the CMN_SwDataDependency row chosen by the
					// dependency's ID.
					query.setLong(1,this.m_dbId);
				
					
					query.setLong(2, otherId);
					
					
					this.dbExecuteUpdate(query);
				}
				catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} 
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

																	
	/**
	 * Load SwDataDependency references.
	 * @param recurse Recursively load references?
	 */		
	protected void dbLoadSwDataDependency(boolean recurse) {
		if (this.dbIsPersistent()) {
			DatabaseAccessor accessor=m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache=accessor.getPersistentEntityCache();
			synchronized(accessor) {
				if (!recurse && cache.isLoaded(this.dbGetType() ,18)) 
					return;
				List<String> dbLoadAttributesSwDataDependency = Arrays.asList(
							 );
				PreparedStatement query = accessor.getPreparedStatement("SwDataDefProps_dbLoadSwDataDependency");					
				try {
					if (query == null) {
						query=accessor.createPreparedStatement(
							"SwDataDefProps_dbLoadSwDataDependency"
						 ,  accessor.createSelectRow(
								"CMN_SwDataDependency" // use tag as table name
							 ,  "ID" // use tag as id row name
							 ,  null // no order by constraint
							 ,  "SwDataDependency_SwDataDefProps_ID" // add join condition
							 ,  dbLoadAttributesSwDataDependency.toArray(new String[dbLoadAttributesSwDataDependency.size()])
							)
						);
					}
					List<Pair<Long, ISwDataDependency>> referencedIds = new ArrayList<Pair<Long,ISwDataDependency>>();
					SwDataDependency.dbClassLoadSwDataDependency(this.m_tresosDB, query, dbLoadAttributesSwDataDependency, recurse, referencedIds);
					this.m_swDataDependency = null;
					boolean isDbClassLoadSwDataDefProps = false;
					for (Pair<Long, ISwDataDependency> referencedId : referencedIds) {
						long id = referencedId.getFirst().longValue();
						ISwDataDefProps other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id); 
						if (other==null && !isDbClassLoadSwDataDefProps) { //classload only once
							dbClassLoadSwDataDefProps(this.m_tresosDB, false); // <- load to cache, ignore result 
							isDbClassLoadSwDataDefProps = true;
							other = (ISwDataDefProps) cache.getEntity(this.dbGetType(), id);
						}
						if (other instanceof SwDataDefProps) { // no further checks needed since id or data set are
																		// given
							((SwDataDefProps)other).m_swDataDependency = referencedId.getLast(); 
						}
					}
					// Flag 18 marks the dependency reference as loaded for all SwDataDefProps.
					cache.setLoaded(this.dbGetType(), 18); // set ALL objects of this class dependent on SwDataDependency to loaded						
				}
				catch(TresosDBException e){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}
	
	
	protected void dbSaveSwDataDependency(int ref) throws TresosDBException {
		if (this.dbIsPersistent() && m_swDataDependency != null)
			dbSetSwDataDependency(m_swDataDependency, ref);			
	}
	
	
}
