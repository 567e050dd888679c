package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Internal Implementation of {@link IAssemblyConnectorPrototype_provider}
 * 
 */
public class AssemblyConnectorPrototype_provider extends
		AbstractARObject implements IPersistentEntity,
		IAssemblyConnectorPrototype_provider, IConstants, IModelElementNames  {

	/**
	 * The interface type is what is reported to model users, while dbGetType returns the
	 * implementation class. The entity cache and the loaded flags are keyed by the implementation
	 * class.
	 */
	@Override
	public Class<? extends IEntity> getClassType() {
		return IAssemblyConnectorPrototype_provider.class;
	}

	@Override
	public Class<?> dbGetType() {
		return AssemblyConnectorPrototype_provider.class;
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	public AssemblyConnectorPrototype_provider() {
		super();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public AssemblyConnectorPrototype_provider(
			TresosDB tresosDB, 
			long id) {

		// set instance variables
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load values from database
		dbLoad();
	}


	/**
	 * Like the other deprecated constructor it loads at once; given an attribute list, values come
	 * from the current row of an already open result set.
	 */
	@SuppressWarnings("unused")
	@Deprecated
	public AssemblyConnectorPrototype_provider(
			TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {

		// set instance variables
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load values from database
		dbLoad(result, attributes);
	}

	/**
	 * Set TresosDB
	 * 
	 * @param tresosDB 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB) {
		if(m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
	}


	//
	// Load Methods
	//


	/**
	 * Load all assemblyConnectorPrototype_provider instances from database.
	 * 
	 * @param tresosDB TresosDB.
	 * @param recurse if references shall be loaded recursively
	 * 
	 * @return LinkedHashSet containing the loaded assemblyConnectorPrototype_providers.
	 * @note This method is for internal use only
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(
			TresosDB tresosDB, 
			boolean recurse)
	throws TresosDBException {

		// get database accessor
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		PreparedStatement stmt = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_selectIds");
		if (stmt==null) {
			stmt = dbAccessor.createPreparedStatement(
					"AssemblyConnectorPrototype_provider_selectIds",
					dbAccessor.createSelectIds("SWC_AssemblyConnectorPrototype_provider", "ID", null, null));
		}

		return dbClassLoadAssemblyConnectorPrototype_provider(
				tresosDB, stmt, null, recurse);
	}

	/**
	 * Load the assemblyConnectorPrototype_provider instance with the given id from database.
	 * 
	 * @param tresosDB TresosDB.
	 * @param id database id of the instance
	 * @param recurse if references shall be loaded recursively
	 * 
	 * @return the loaded assemblyConnectorPrototype_provider, or null if none was found.
	 * @note This method is for internal use only
	 */
	public static IAssemblyConnectorPrototype_provider dbClassLoadAssemblyConnectorPrototype_provider(
			TresosDB tresosDB,
			long id, 
			boolean recurse) 
	throws TresosDBException {

		// get database accessor
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		PreparedStatement stmt = dbAccessor.createPreparedStatement(
				"AssemblyConnectorPrototype_provider_selectClassById",
				dbAccessor.createSelectRowById("SWC_AssemblyConnectorPrototype_provider", "ID", null, null));

		// A failure while binding the id is queued and reported as "not found" by returning null.
		try
		{
			// set parameter
			stmt.setLong(1,id);
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
			return null;
		}

		LinkedHashSet<IAssemblyConnectorPrototype_provider> retVal = dbClassLoadAssemblyConnectorPrototype_provider(
				tresosDB, stmt, null, recurse);

		// Returns the first instance, or null when the row does not exist or the query failed.
		return retVal!=null&&retVal.size()>0 ? retVal.iterator().next() : null;
	}

	/**
	 * Load assemblyConnectorPrototype_provider instances from database using the
	 * given PreparedStatement. The PreparedStatement must provide the ids of the instances as first 
	 * column. These may retrieved using DatabaseAccessor::createSelectIds()
	 * 
	 * @param tresosDB TresosDB.
	 * @param statement PreparedStatement to use.
	 * @param attributes List containing names of those attributes which should be loaded. 
	 *                   Attributes which are set to null will not be loaded. Attributes 
	 *                   which do not have an associated entity, e.g., attributes of 
	 *                   AbstractCanIdentifiable (has ContainerName attribute), cannot 
	 *                   be loaded using this function. Please note that the attribute
	 *                   is ignored if it is not set.
	 * @param recurse if references shall be loaded recursively
	 * 
	 * @return LinkedHashSet containing the loaded assemblyConnectorPrototype_providers.
	 * @note This method is for internal use only
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(
			TresosDB tresosDB,
			PreparedStatement statement, 
			List<String> attributes, 
			boolean recurse) 
	{
		return dbClassLoadAssemblyConnectorPrototype_provider(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Load assemblyConnectorPrototype_provider instances from database using the
	 * given PreparedStatement. The PreparedStatement must provide the ids of the instances as first 
	 * column. These may retrieved using createSelectIds()
	 * 
	 * @param tresosDB TresosDB.
	 * @param stmt PreparedStatement to use.
	 * @param attributes List containing names of those attributes which should be loaded. 
	 *                   Attributes which are set to null will not be loaded. Attributes 
	 *                   which do not have an associated entity, e.g., attributes of 
	 *                   AbstractCanIdentifiable (has ContainerName attribute), cannot 
	 *                   be loaded using this function. Please note that the attribute
	 *                   is ignored if it is not set.
	 * @param recurse if references shall be loaded recursively
	 * @param referingIds list to put the referencing ids of the loaded elements
	 * 
	 * @return LinkedHashSet containing the loaded assemblyConnectorPrototype_providers.
	 * @note This method is for internal use only
	 */
	public static LinkedHashSet<IAssemblyConnectorPrototype_provider> dbClassLoadAssemblyConnectorPrototype_provider(
			TresosDB tresosDB,
			PreparedStatement stmt, 
			List<String> attributes, 
			boolean recurse,
			List<Pair<Long,IAssemblyConnectorPrototype_provider>> referingIds) {

		// create result set
		LinkedHashSet<IAssemblyConnectorPrototype_provider> retSet = new LinkedHashSet<IAssemblyConnectorPrototype_provider>();

		// SQL and query errors are queued on the TresosDB instead of thrown. The caller then gets
		// the instances collected so far, possibly an empty set.
		try
		{
			// get database accessor
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			// The query runs and its rows are consumed while holding the accessor lock, because
			// prepared statements are shared through the accessor by name. Recursive reference
			// loading happens after the lock is released.
			synchronized(dbAccessor) {

				// execute query
				ResultSet result = null;
				try {
					result = dbAccessor.executeQuery(stmt);
				} catch (TresosDBException ex) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
					return retSet;
				}
				if(result==null) return retSet;

				// referigIds != null => IDREF
				int refColumn = referingIds!=null ? result.getMetaData().getColumnCount():-1;

				while(result.next()){
					// Rows whose creation fails, for instance on an SQL error that has already
					// been queued, yield null and are skipped rather than ending the load.
					IAssemblyConnectorPrototype_provider o = dbClassLoadCreateClassAssemblyConnectorPrototype_provider(
							tresosDB, result, attributes);

					if(o == null) continue;
					retSet.add(o);

					if(referingIds!=null)
						referingIds.add(new Pair<Long,IAssemblyConnectorPrototype_provider>(new Long(result.getLong(refColumn)),o));
				}

				// close result
				result.close();
			}

			// recurse
			if(recurse) {
				for(IAssemblyConnectorPrototype_provider o : retSet)
					((IPersistentEntity)o).dbLoadReferenced();
			}

		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}

		return retSet;
	}

	/**
	 * Looks the id up in the entity cache first, so each id maps to one shared instance. A new
	 * instance is created only when the id is not cached. With no attribute list it performs a
	 * full dbLoad; otherwise it reads the given attributes from the current row. The new instance
	 * is then registered in the cache.
	 */
	private static IAssemblyConnectorPrototype_provider dbClassLoadCreateClassAssemblyConnectorPrototype_provider(
			TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {

		try
		{
			// get database accessor
			long id = result.getLong(1);
			DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

			// check cache
			IAssemblyConnectorPrototype_provider o = (IAssemblyConnectorPrototype_provider)dbAccessor.getPersistentEntityCache().getEntity(
					AssemblyConnectorPrototype_provider.class, id);

			if(o == null) {
				if(attributes==null)
					o = new AssemblyConnectorPrototype_provider(tresosDB, id);
				else
					o = new AssemblyConnectorPrototype_provider(tresosDB, id, result, attributes);

				// add class do TresosDB
				dbAccessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}

			return o;
		} catch (SQLException ex) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
		}
		return null;
	}


	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * The result set and attribute list are not read. Loading only checks that an id and a
	 * database are set, and clears the custom attributes so they are read again on demand.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		// A negative id means the entity has no row; -1 is what dbDelete leaves behind.
		if(m_dbId <0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");

		if(m_tresosDB == null)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
		synchronized(dbAccessor){
			m_customAttributes = null;
		}
		return true;
	}

	//
	// Load references
	//


	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException {

		// load references
		dbLoadComponentPrototype(false);
		dbLoadPPortPrototype(false);
		dbLoadAssemblyConnectorPrototype(false);

	}

	//
	// Save
	//

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Stops at once when an enclosing save has set the loop flag, so cyclic references do not
		// recurse endlessly.
		if(m_dbLoop) return;

		if(tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

		if((refs & DB_SAVE_BOTH)==0)
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");

		// Saving an already persistent entity into a given TresosDB only has an effect for
		// references-only saves. Any other mask returns without doing anything.
		if(tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		return;

		if(tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		// The parent, that is the connector, must already belong to the target database. A
		// provider cannot be stored under a parent that lives elsewhere or is unsaved.
		IEntity parentEntity = (IEntity)modelGetParent();
		if( parentEntity != null)
		{
			if (parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database");
		}

		// get database accessor
		DatabaseAccessor dbAccessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is running. If this method opened it and the
		// transaction is still open at the end, for example after an early return on a failed
		// insert or after an exception, the finally block rolls it back. An enclosing caller's
		// transaction is left for that caller to commit or roll back.
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if(!hasTransaction) 
			dbAccessor.beginTransaction();

			if(refs==DB_SAVE_ASSOCIATIONS)
			{
				if(m_dbId < 0)
				throw new TresosDBException(TresosDBException.CODE_STATE,"Entity is not persistent");

				// save references
				dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
				dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
				dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);

			} else {
				// Only new entities are inserted. For a persistent entity with mask 3, nothing is
				// written here.
				if(m_dbId < 0)	
				{
					// save assemblyConnectorPrototype_provider
					PreparedStatement stmtInsert = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_insertSingleAttributes");
					try
					{
						if(stmtInsert == null){
							// The row is inserted with no columns of its own; every reference is
							// stored later by an UPDATE on this id.
							stmtInsert = dbAccessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_insertSingleAttributes",
									dbAccessor.createInsertRow("SWC_AssemblyConnectorPrototype_provider", null, new String[] {}));
						}

						// Anything other than exactly one inserted row counts as failure. The
						// error is queued and the entity stays non-persistent.
						if(dbAccessor.executeUpdate(stmtInsert)!=1)					
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// query id (id is unknown in db up to now)
						m_dbId = dbAccessor.queryId();
					}catch(TresosDBException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
						return;
					}

					// save custom attributes
					dbSaveCustomAttributes();

					// add class do TresosDB
					dbAccessor.getPersistentEntityCache().addEntity(this);

					// save references
					if((refs & DB_SAVE_ASSOCIATIONS) != 0) {
						dbSaveComponentPrototype(DB_SAVE_ASSOCIATIONS);
						dbSavePPortPrototype(DB_SAVE_ASSOCIATIONS);
						dbSaveAssemblyConnectorPrototype(DB_SAVE_ASSOCIATIONS);
					}

				}			
			}

			if(!hasTransaction) 
			dbAccessor.commitTransaction();
		}finally{
			if(!hasTransaction && dbAccessor.hasTransaction())
			dbAccessor.rollbackTransaction();
		}
	}


	//
	// Delete
	//

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void dbDelete() throws TresosDBException {
		if (!dbIsPersistent()) return;

		// unset attributes
		unsetAllComponentPrototype();
		unsetAllPPortPrototype();
		unsetAllAssemblyConnectorPrototype();
		if (!dbIsPersistent()) return;

		dbDeleteCustomAttributes();


		// get database accessor
		DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

		// start transaction
		boolean hasTransaction = dbAccessor.hasTransaction();
		try
		{
			if(!hasTransaction) 
			dbAccessor.beginTransaction();

			try
			{
				// A delete failure is queued rather than thrown. The entity is still removed from
				// the cache and detached afterwards.
				PreparedStatement stmtDelete = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_removeSingleAttributes");
				if(stmtDelete == null){
					stmtDelete = dbAccessor.createPreparedStatement(
							"AssemblyConnectorPrototype_provider_removeSingleAttributes",
							dbAccessor.deleteRowById("SWC_AssemblyConnectorPrototype_provider", "ID"));
				}

				stmtDelete.setLong(1,m_dbId);
				dbAccessor.executeUpdate(stmtDelete);
			}catch(TresosDBException ex){
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
			}

			if(!hasTransaction) 
			dbAccessor.commitTransaction();

		} catch (SQLException ex) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
		}finally{
			if(!hasTransaction && dbAccessor.hasTransaction())
			dbAccessor.rollbackTransaction();
		}

		// remove class from TresosDB
		dbAccessor.getPersistentEntityCache().removeEntity(this);
		// Detached afterwards: with no database and id -1, the m_dbId < 0 checks treat the entity
		// as not stored.
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public ITresosDBFactory dbGetFactory(){
		return TresosDBFactory.getInstance();
	}


	//
	// Implementation class references
	//
	private IComponentPrototype m_componentPrototype = null;
	private IPPortPrototype m_pPortPrototype = null;

	private IAssemblyConnectorPrototype m_assemblyConnectorPrototype = null;


	//
	// methods for accessing implementation of componentprototype references
	//

	protected void setComponentPrototype_(IComponentPrototype componentPrototype) {
		setComponentPrototype(componentPrototype);
	}

	/**
	 * Loads and checks the reference like getComponentPrototype, then casts to the implementation
	 * class. This assumes the value is a ComponentPrototype or null.
	 */
	protected ComponentPrototype getComponentPrototype_() {
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return (ComponentPrototype)m_componentPrototype;
	}


	//
	// public methods for componentprototype references
	//

	@Override
	public void setComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException {
		dbLoadComponentPrototype(false);

		if(m_componentPrototype == componentPrototype) return;

		// check if we can set
		checkSetComponentPrototype(componentPrototype);

		// remove previous
		if(m_componentPrototype != null) {
			dbUnsetComponentPrototype(m_componentPrototype);
		}

		m_componentPrototype = componentPrototype;

		// save componentPrototype
		if(m_componentPrototype != null) {
			dbSetComponentPrototype(m_componentPrototype);
		}

	}

	/**
	 * A reference may not cross databases. When either side is not yet in a database, the check is
	 * skipped.
	 */
	private void checkSetComponentPrototype(IComponentPrototype componentPrototype)
	throws TresosDBException
	{
		if (componentPrototype == null) return;

		if (dbGetTresosDB() != null && componentPrototype.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != componentPrototype.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

		// position where additional checks can be added
	}

	protected void unsetAllComponentPrototype()
	throws TresosDBException
	{
		setComponentPrototype(null);
	}


	@Override
	public IComponentPrototype getComponentPrototype()
	throws TresosDBException
	{
		// load class
		dbLoadComponentPrototype(false);
		checkComponentPrototype();

		return m_componentPrototype;
	}


	@Override
	public boolean isComponentPrototypeValid()
	throws TresosDBException
	{
		// check if class is valid
		dbLoadComponentPrototype(false);
		checkComponentPrototype();
		return m_componentPrototype != null;
	}

	/**
	 * Check if the value of the association is optional.
	 * 
	 * \remarks An association is optional if its lower multiplicity is 0.
	 */
	@Override
	public boolean isComponentPrototypeOptional() {
		return false;
	}

	/**
	 * Checks if componentPrototype has been removed to assure consistency.
	 * 
	 * @note Do not call before dbLoad() 
	 */
	private void checkComponentPrototype()
	throws TresosDBException
	{
		if(dbIsPersistent() && m_componentPrototype != null && !m_componentPrototype.dbIsPersistent())
		setComponentPrototype(null);
	}


	//
	// database methods for componentPrototype references
	//


	private void dbSetComponentPrototype(IComponentPrototype componentPrototype) throws TresosDBException
	{
		dbSetComponentPrototype(componentPrototype, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetComponentPrototype = false;

	/**
	 * Only a persistent provider writes the column, and the target must then be persistent too,
	 * otherwise exception code 8 is thrown. A non-persistent provider only keeps the value in
	 * memory, and it is written later by dbSaveComponentPrototype. The ref argument is not read.
	 */
	private void dbSetComponentPrototype(IComponentPrototype componentPrototype, int ref)
	throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// get database accessor
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized(dbAccessor){

				if(!componentPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AssemblyConnectorPrototype_provider",
									"componentPrototype",
									getNearestIdentifiableAsPath(),
									"IComponentPrototype"));
				}
				// The written-flag skips a redundant UPDATE when the column already holds the
				// loaded or saved value.
				if(!m_dbIsSetComponentPrototype)
				{
					long otherId = componentPrototype.dbGetId();

					PreparedStatement stmtUpdate = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype");
					try
					{
						if(stmtUpdate == null){
							stmtUpdate = dbAccessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_dbSetComponentPrototype",
									dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_provider", "ID", null, new String[] { 
									"AssemblyConnectorPrototype_provider_ComponentPrototype_ID" }));
						}

						// set query parameters
						stmtUpdate.setLong(1,otherId);
						stmtUpdate.setLong(2,m_dbId);

						dbExecuteUpdate(stmtUpdate);
						// Set only after the UPDATE succeeded. On a queued error the flag stays
						// false, so a later save retries.
						m_dbIsSetComponentPrototype = true;

					}catch(SQLException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}catch(TresosDBException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	/**
	 * The argument is not read; the column is cleared by this provider's id. The flag is reset
	 * even when nothing is written, so a later set writes again.
	 */
	private void dbUnsetComponentPrototype(IComponentPrototype componentPrototype)
	{
		if(dbIsPersistent())
		{
			if(m_dbIsSetComponentPrototype)
			{
				// get database accessor
				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

				synchronized(dbAccessor){
					PreparedStatement stmtUpdate = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetComponentPrototype");
					try
					{
						if(stmtUpdate == null){
							stmtUpdate = dbAccessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_dbSetComponentPrototype",
									dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_provider", "ID", null, new String[] { 
									"AssemblyConnectorPrototype_provider_ComponentPrototype_ID" }));
						}
						// The reference column is written as an SQL NULL instead of being bound to
						// an id.
						stmtUpdate.setNull(1, Types.INTEGER);

						// set query parameters
						stmtUpdate.setLong(2,m_dbId);

						dbExecuteUpdate(stmtUpdate);
					}catch(SQLException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}catch(TresosDBException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		m_dbIsSetComponentPrototype = false;
	}


	/**
	 * One query loads the componentPrototype reference for every provider of this type, not just
	 * for this instance. The cache slot 0 for this type records that the query has run, so later
	 * calls with recurse false return at once. Each result pair holds the id of the provider row
	 * and the referenced prototype, and the prototype is written into whichever cached provider
	 * has that id.
	 */
	protected void dbLoadComponentPrototype(boolean recurse)
	{
		if(dbIsPersistent())
		{
			// get database accessor
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();

			synchronized(dbAccessor){
				// The loaded check sits inside the lock on the accessor, so two threads cannot
				// both run the bulk load and overwrite each other's fields.
				if(!recurse && cache.isLoaded(dbGetType(), 0)) return;

				// attributes to load during referecne load
				final List<String> dbLoadAttributesComponentPrototype = Arrays.asList(new String[]{"shortName","category","uuid"});

				PreparedStatement stmtSelect = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadComponentPrototype");
				try
				{
					if (stmtSelect==null) {
						stmtSelect = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_provider_dbLoadComponentPrototype",
								dbAccessor.createSelectIdsFromJoin("SWC_ComponentPrototype", "ID", null, 
										"SWC_AssemblyConnectorPrototype_provider", "ID", 
										"AssemblyConnectorPrototype_provider_ComponentPrototype_ID",
										dbLoadAttributesComponentPrototype.toArray(new String[dbLoadAttributesComponentPrototype.size()])));
					}

					List<Pair<Long,IComponentPrototype>> referencedIds = new ArrayList<Pair<Long,IComponentPrototype>>();
					ComponentPrototype.dbClassLoadComponentPrototype(m_tresosDB, stmtSelect, dbLoadAttributesComponentPrototype, recurse, referencedIds);
					// Only this instance's field is reset before the loop. A provider whose row
					// has no prototype keeps null, because the join returns no pair for it.
					m_componentPrototype = null;

					//check and load derived associations
					boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
					for (Pair<Long,IComponentPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAssemblyConnectorPrototype_provider other =
							(IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);

						// When a provider id from the join is not cached yet, all providers are
						// loaded once, and the flag stops a second full load. An id still missing
						// after that load is skipped, because a null is never an instance of this
						// class.
						if(other == null && !isDbClassLoadAssemblyConnectorPrototype_provider) {
							dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
							isDbClassLoadAssemblyConnectorPrototype_provider = true;

							other = (IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);
						}
							if (other instanceof AssemblyConnectorPrototype_provider) {
						((AssemblyConnectorPrototype_provider)other).m_componentPrototype =
							referencedId.getLast();
						((AssemblyConnectorPrototype_provider)other).m_dbIsSetComponentPrototype = true;
							}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 0);
				}catch(TresosDBException ex){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}

		}
	}

	protected void dbSaveComponentPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_componentPrototype != null)
		dbSetComponentPrototype(m_componentPrototype, ref);
	}


	//
	// methods for accessing implementation of pportprototype references
	//

	protected void setPPortPrototype_(IPPortPrototype pPortPrototype) {
		setPPortPrototype(pPortPrototype);
	}

	protected PPortPrototype getPPortPrototype_() {
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return (PPortPrototype)m_pPortPrototype;
	}


	//
	// public methods for pportprototype references
	//

	@Override
	public void setPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException {
		dbLoadPPortPrototype(false);

		if(m_pPortPrototype == pPortPrototype) return;

		// check if we can set
		checkSetPPortPrototype(pPortPrototype);

		// remove previous
		if(m_pPortPrototype != null) {
			dbUnsetPPortPrototype(m_pPortPrototype);
		}

		m_pPortPrototype = pPortPrototype;

		// save pPortPrototype
		if(m_pPortPrototype != null) {
			dbSetPPortPrototype(m_pPortPrototype);
		}

	}

	private void checkSetPPortPrototype(IPPortPrototype pPortPrototype)
	throws TresosDBException
	{
		if (pPortPrototype == null) return;

		if (dbGetTresosDB() != null && pPortPrototype.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != pPortPrototype.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

		// position where additional checks can be added
	}

	protected void unsetAllPPortPrototype()
	throws TresosDBException
	{
		setPPortPrototype(null);
	}


	@Override
	public IPPortPrototype getPPortPrototype()
	throws TresosDBException
	{
		// load class
		dbLoadPPortPrototype(false);
		checkPPortPrototype();

		return m_pPortPrototype;
	}


	@Override
	public boolean isPPortPrototypeValid()
	throws TresosDBException
	{
		// check if class is valid
		dbLoadPPortPrototype(false);
		checkPPortPrototype();
		return m_pPortPrototype != null;
	}

	/**
	 * Check if the value of the association is optional.
	 * 
	 * \remarks An association is optional if its lower multiplicity is 0.
	 */
	@Override
	public boolean isPPortPrototypeOptional() {
		return false;
	}

	/**
	 * Checks if pPortPrototype has been removed to assure consistency.
	 * 
	 * @note Do not call before dbLoad() 
	 */
	private void checkPPortPrototype()
	throws TresosDBException
	{
		if(dbIsPersistent() && m_pPortPrototype != null && !m_pPortPrototype.dbIsPersistent())
		setPPortPrototype(null);
	}


	//
	// database methods for pPortPrototype references
	//


	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype) throws TresosDBException
	{
		dbSetPPortPrototype(pPortPrototype, DB_SAVE_BOTH);
	}

	private boolean m_dbIsSetPPortPrototype = false;

	private void dbSetPPortPrototype(IPPortPrototype pPortPrototype, int ref)
	throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// get database accessor
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

			synchronized(dbAccessor){

				if(!pPortPrototype.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY(
									"AssemblyConnectorPrototype_provider",
									"pPortPrototype",
									getNearestIdentifiableAsPath(),
									"IPPortPrototype"));
				}
				if(!m_dbIsSetPPortPrototype)
				{
					long otherId = pPortPrototype.dbGetId();

					PreparedStatement stmtUpdate = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype");
					try
					{
						if(stmtUpdate == null){
							stmtUpdate = dbAccessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_dbSetPPortPrototype",
									dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_provider", "ID", null, new String[] { 
									"AssemblyConnectorPrototype_provider_PPortPrototype_ID" }));
						}

						// set query parameters
						stmtUpdate.setLong(1,otherId);
						stmtUpdate.setLong(2,m_dbId);

						dbExecuteUpdate(stmtUpdate);
						m_dbIsSetPPortPrototype = true;

					}catch(SQLException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}catch(TresosDBException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetPPortPrototype(IPPortPrototype pPortPrototype)
	{
		if(dbIsPersistent())
		{
			if(m_dbIsSetPPortPrototype)
			{
				// get database accessor
				DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();

				synchronized(dbAccessor){
					PreparedStatement stmtUpdate = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbSetPPortPrototype");
					try
					{
						if(stmtUpdate == null){
							stmtUpdate = dbAccessor.createPreparedStatement(
									"AssemblyConnectorPrototype_provider_dbSetPPortPrototype",
									dbAccessor.createUpdateRow("SWC_AssemblyConnectorPrototype_provider", "ID", null, new String[] { 
									"AssemblyConnectorPrototype_provider_PPortPrototype_ID" }));
						}
						stmtUpdate.setNull(1, Types.INTEGER);

						// set query parameters
						stmtUpdate.setLong(2,m_dbId);

						dbExecuteUpdate(stmtUpdate);
					}catch(SQLException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}catch(TresosDBException ex){
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
					}
				}
			}
		}
		m_dbIsSetPPortPrototype = false;
	}


	/**
	 * Works like dbLoadComponentPrototype but uses cache slot 1. It joins through the port table,
	 * filtered by its type column, so only provided ports are returned.
	 */
	protected void dbLoadPPortPrototype(boolean recurse)
	{
		if(dbIsPersistent())
		{
			// get database accessor
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();

			synchronized(dbAccessor){
				if(!recurse && cache.isLoaded(dbGetType(), 1)) return;

				// attributes to load during referecne load
				final List<String> dbLoadAttributesPPortPrototype = Arrays.asList(new String[]{"shortName","category","uuid"});

				PreparedStatement stmtSelect = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadPPortPrototype");
				try
				{
					if (stmtSelect==null) {
						stmtSelect = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_provider_dbLoadPPortPrototype",
								dbAccessor.createSelectIdsFromJoin("SWC_PortPrototype", "ID", "PortPrototype_Type", 
										"SWC_AssemblyConnectorPrototype_provider", "ID", 
										"AssemblyConnectorPrototype_provider_PPortPrototype_ID",
										dbLoadAttributesPPortPrototype.toArray(new String[dbLoadAttributesPPortPrototype.size()])));
					}

					List<Pair<Long,IPPortPrototype>> referencedIds = new ArrayList<Pair<Long,IPPortPrototype>>();
					PPortPrototype.dbClassLoadPPortPrototype(m_tresosDB, stmtSelect, dbLoadAttributesPPortPrototype, recurse, referencedIds);
					m_pPortPrototype = null;

					//check and load derived associations
					boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
					for (Pair<Long,IPPortPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAssemblyConnectorPrototype_provider other =
							(IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);

						if(other == null && !isDbClassLoadAssemblyConnectorPrototype_provider) {
							dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
							isDbClassLoadAssemblyConnectorPrototype_provider = true;

							other = (IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);
						}
							if (other instanceof AssemblyConnectorPrototype_provider) {
						((AssemblyConnectorPrototype_provider)other).m_pPortPrototype =
							referencedId.getLast();
						((AssemblyConnectorPrototype_provider)other).m_dbIsSetPPortPrototype = true;
							}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 1);
				}catch(TresosDBException ex){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
				}
			}

		}
	}

	protected void dbSavePPortPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_pPortPrototype != null)
		dbSetPPortPrototype(m_pPortPrototype, ref);
	}


	//
	// methods for accessing implementation of assemblyconnectorprototype references
	//

	protected void setAssemblyConnectorPrototype_(IAssemblyConnectorPrototype assemblyConnectorPrototype) {
		setAssemblyConnectorPrototype(assemblyConnectorPrototype);
	}

	protected AssemblyConnectorPrototype getAssemblyConnectorPrototype_() {
		dbLoadAssemblyConnectorPrototype(false);
		return (AssemblyConnectorPrototype)m_assemblyConnectorPrototype;
	}


	//
	// public methods for assemblyconnectorprototype references
	//

	@Override
	public void setAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException {
		dbLoadAssemblyConnectorPrototype(false);

		if(m_assemblyConnectorPrototype == assemblyConnectorPrototype) return;

		// check if we can set
		checkSetAssemblyConnectorPrototype(assemblyConnectorPrototype);

		nonRecursiveSetAssemblyConnectorPrototype(assemblyConnectorPrototype);

	}
	/**
	 * Links this provider and a connector in both directions without going back through
	 * setAssemblyConnectorPrototype. The steps run in a fixed order. First the old connector's
	 * provider link is cleared. Then, when the new value is null, this provider is deleted and
	 * detached. Otherwise, any provider the new connector already had is detached from it, the
	 * connector is pointed at this provider, and this provider takes over the connector's
	 * TresosDB. A connector therefore never keeps two providers.
	 */
	public void nonRecursiveSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype)
	throws TresosDBException
	{
		dbLoadAssemblyConnectorPrototype(false);

		if(m_assemblyConnectorPrototype == assemblyConnectorPrototype) return;

		// remove previous
		IAssemblyConnectorPrototype o = m_assemblyConnectorPrototype;
		if(o != null)
		{
			if(o instanceof AssemblyConnectorPrototype)
			((AssemblyConnectorPrototype)o).nonRecursiveSetProvider(null);
		}

		if(assemblyConnectorPrototype == null)
		{
			// The field is cleared before dbUnsetAssemblyConnectorPrototype runs. That call
			// deletes this provider, and the delete's own unset step then finds no connector and
			// does not come back here.
			m_assemblyConnectorPrototype = null;

			dbUnsetAssemblyConnectorPrototype(o);
			dbSetTresosDB(null);

		}
		m_assemblyConnectorPrototype = assemblyConnectorPrototype;

		if(m_assemblyConnectorPrototype != null)
		{
			// A connector can hold only one provider. Its current provider is detached first;
			// otherwise two providers would both point at the same connector.
			if(m_assemblyConnectorPrototype.getProvider() instanceof AssemblyConnectorPrototype_provider)
			((AssemblyConnectorPrototype_provider)m_assemblyConnectorPrototype.getProvider()).nonRecursiveSetAssemblyConnectorPrototype(null);

			if(m_assemblyConnectorPrototype instanceof AssemblyConnectorPrototype)
			((AssemblyConnectorPrototype)m_assemblyConnectorPrototype).nonRecursiveSetProvider(this);

			// The provider adopts the connector's database, so a provider attached to a persistent
			// connector lives in the same TresosDB.
			dbSetTresosDB( m_assemblyConnectorPrototype.dbGetTresosDB() );
			dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype);
		}
	}

	/**
	 * Besides the database check, a provider that is already in a database but has no parent
	 * connector is refused a connector. The parent of an entity stored without one cannot be set
	 * afterwards.
	 */
	private void checkSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype)
	throws TresosDBException
	{
		if (assemblyConnectorPrototype == null) return;

		if (dbGetTresosDB() != null && !modelHasParent())
		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");

		if (dbGetTresosDB() != null && assemblyConnectorPrototype.dbGetTresosDB() != null)
		{
			if (dbGetTresosDB() != assemblyConnectorPrototype.dbGetTresosDB()) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}

		// position where additional checks can be added
	}

	protected void unsetAllAssemblyConnectorPrototype()
	throws TresosDBException
	{
		setAssemblyConnectorPrototype(null);
	}


	@Override
	public IAssemblyConnectorPrototype getAssemblyConnectorPrototype()
	throws TresosDBException
	{
		// load class
		dbLoadAssemblyConnectorPrototype(false);

		return m_assemblyConnectorPrototype;
	}


	@Override
	public boolean isAssemblyConnectorPrototypeValid()
	throws TresosDBException
	{
		// check if class is valid
		dbLoadAssemblyConnectorPrototype(false);
		return m_assemblyConnectorPrototype != null;
	}

	/**
	 * Check if the value of the association is optional.
	 * 
	 * \remarks An association is optional if its lower multiplicity is 0.
	 */
	@Override
	public boolean isAssemblyConnectorPrototypeOptional() {
		return false;
	}

	//
	// database methods for assemblyConnectorPrototype references
	//


	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype) throws TresosDBException
	{
		dbSetAssemblyConnectorPrototype(assemblyConnectorPrototype, DB_SAVE_BOTH);
	}

	private void dbSetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype, int ref)
	throws TresosDBException
	{
		// do nothing
	}

	/**
	 * Removing the connector removes this provider as well, so unsetting this reference deletes
	 * the provider's own row and drops it from the entity cache. The provider does not exist in
	 * the database without its connector.
	 */
	private void dbUnsetAssemblyConnectorPrototype(IAssemblyConnectorPrototype assemblyConnectorPrototype)
	{
		// without its connector this provider is removed from the database
		dbDelete();
	}


	/**
	 * Works like the other bulk loads but uses cache slot 2, and reads the connector through the
	 * connector table. It has no written-flag, because no column is updated from this side.
	 */
	protected void dbLoadAssemblyConnectorPrototype(boolean recurse) throws TresosDBException
	{
		if(dbIsPersistent())
		{
			// get database accessor
			DatabaseAccessor dbAccessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = dbAccessor.getPersistentEntityCache();

			synchronized(dbAccessor){
				if(!recurse && cache.isLoaded(dbGetType(), 2)) return;

				// attributes to load during referecne load
				final List<String> dbLoadAttributesAssemblyConnectorPrototype = Arrays.asList(new String[]{"shortName","category","uuid"});

				PreparedStatement stmtSelect = dbAccessor.getPreparedStatement("AssemblyConnectorPrototype_provider_dbLoadAssemblyConnectorPrototype");
				try
				{
					if (stmtSelect==null) {
						stmtSelect = dbAccessor.createPreparedStatement(
								"AssemblyConnectorPrototype_provider_dbLoadAssemblyConnectorPrototype",
								dbAccessor.createSelectIdsFromJoin("SWC_ConnectorPrototype", "ID", "ConnectorPrototype_Type", 
										"SWC_AssemblyConnectorPrototype_provider", "ID", 
										"AssemblyConnectorPrototype_provider_AssemblyConnectorPrototype_ID",
										dbLoadAttributesAssemblyConnectorPrototype.toArray(new String[dbLoadAttributesAssemblyConnectorPrototype.size()])));
					}

					List<Pair<Long,IAssemblyConnectorPrototype>> referencedIds = new ArrayList<Pair<Long,IAssemblyConnectorPrototype>>();
					AssemblyConnectorPrototype.dbClassLoadAssemblyConnectorPrototype(m_tresosDB, stmtSelect, dbLoadAttributesAssemblyConnectorPrototype, recurse, referencedIds);
					m_assemblyConnectorPrototype = null;

					//check and load derived associations
					boolean isDbClassLoadAssemblyConnectorPrototype_provider = false;
					for (Pair<Long,IAssemblyConnectorPrototype> referencedId : referencedIds) {
						long id = referencedId.getFirst();
						IAssemblyConnectorPrototype_provider other =
							(IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);

						if(other == null && !isDbClassLoadAssemblyConnectorPrototype_provider) {
							dbClassLoadAssemblyConnectorPrototype_provider(m_tresosDB, false);
							isDbClassLoadAssemblyConnectorPrototype_provider = true;

							other = (IAssemblyConnectorPrototype_provider)cache.getEntity(dbGetType(),id);
						}
							if (other instanceof AssemblyConnectorPrototype_provider) {
						((AssemblyConnectorPrototype_provider)other).m_assemblyConnectorPrototype =
							referencedId.getLast();
							}
					}

					// mark as loaded
					cache.setLoaded(dbGetType(), 2);
				}catch(TresosDBException ex){
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
				}
			}

		}
	}

	protected void dbSaveAssemblyConnectorPrototype(int ref) throws TresosDBException {
		if(dbIsPersistent() && m_assemblyConnectorPrototype != null)
		dbSetAssemblyConnectorPrototype(m_assemblyConnectorPrototype, ref);
	}


	//
	// model methods
	//

	/**
	 * List of allowed parent types.
	 * 
	 * @return List containing the types of allowed parents
	 * @note This method is for internal use only
	 */
	public static List<Class<? extends IEntity>> getParentTypes(){		
		return Arrays.asList(new Class[] { 
				IARPackage.class,
				IAUTOSAR.class,
				IAssemblyConnectorPrototype.class,
				ICompositionType.class
		});

	}

	/**
	 * Get the parent of the model.
	 * 
	 * @return The parent of the object, or null if no parent.
	 * @note This method is for internal use only
	 */
	@Override
	public IClassEntity modelGetParent() {

		// check if parent is set via aggregated ref
		IClassEntity result = (IClassEntity) getAssemblyConnectorPrototype();
		if(result!=null) return result;


		return null;
	}

	/**
	 * Check if model has a parent.
	 * 
	 * @return true if model has a parent
	 * @note This method is for internal use only
	 */
	public boolean modelHasParent() {
		// check at runtime if aggregated refs are filed
		// parent is not set via classes (forward declaration)
		return modelGetParent() != null;
	}

	/**
	 * Create a new instance of the same type as the current instance.
	 * 
	 * @return A newly instantiated object of the same type of the current instance
	 * @note This method is for internal use only
	 */
	@Override
	public IClassEntity newInstance() {
		return new AssemblyConnectorPrototype_provider();
	}

	// return the name of the model element; this element has no name
	@Override
	public String modelGetName(IClassEntity entity) {
		return null;

	}

	/**
	 * Check if this model element accept child elements, i.e., if it has an aggregation relationship.
	 * 
	 * @return TRUE if this model element accept child elements.
	 * @note This method is for internal use only
	 */
	public boolean modelAcceptsChilds() {
		return false;
	}

	//
	// Children
	//

	/**
	 * Get the names /types of the child elements. Is not supported for reference or attribute elements.
	 * 
	 * @return List of names of the child elements
	 * @note This method is for internal use only
	 */
	@Override
	public List<String> modelGetChildNames(){
		return Collections.emptyList();
	}


	/**
	 * Get all child elements.
	 * 
	 * @return List of all child of child elements
	 * @note This method is for internal use only
	 */
	@Override
	public List<IClassEntity> modelGetChilds() {
		return new LinkedList<IClassEntity>();
	}

	// get the children of collection "name"; this element has none, so the list is always empty
	@Override
	public List<IClassEntity> modelGetChilds(String name) {
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The provider has no children, so every child operation throws with code 2 for any name.
	 */
	@Override
	public void modelAddChild(String name, IClassEntity child){
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Remove child from the current instance.
	 * 
	 * @param name The name / type of the child to be removed
	 * @param child The child to be removed.
	 */
	@Override
	public void modelRemoveChild(String name, IClassEntity child){
		switch (name){			
		default:			
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child is single value, i.e., is not a collection.
	 * 
	 * @param name The name / type of the child
	 * @return TRUE if the child is single value
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsSingleValueChild(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child is instance of AtpSplittable.
	 * 
	 * @param name The name / type of the child
	 * @return TRUE if AtpSplitable
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsChildAtpSplitable(String name) {	
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Check if the child is ordered.
	 * 
	 * @param name The name / type of the child
	 * @return TRUE if the child is ordered
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsChildOrdered(String name) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Sort all childs of the type name using the provided comparitor.
	 *
	 * @param name The name of the child to sort
	 * @param comparator The comperator to use
	 * @note This method is for internal use only
	 */
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator) {
		switch (name){
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}


	private static List<String> s_modelReferenceNames = null;	

	/**
	 * Get the type of the child.
	 * 
	 * @param name Type / name of the child
	 * @return The class type of the child
	 */
	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		default:			
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	/**
	 * Get the reference names, i.e., the reference names valid for this object, in a List.
	 * 
	 * @return List of all reference names
	 */
	@Override
	public List<String> modelGetReferenceNames() {
		// Built lazily once and shared, unmodifiable, by all instances. Only componentPrototype
		// and pPortPrototype are listed; the connector is left out because it is the parent and is
		// reached through modelGetParent.
		if(s_modelReferenceNames == null)
		{ 

			List<String> modelReferenceNames = Arrays.asList(
					new String[] {
					"componentPrototype", 
					"pPortPrototype"
					});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}

		return s_modelReferenceNames;
	}

	/**
	 * Get all references. This is the combination of the references owned by this object and the back-references of objects containing us.
	 * 
	 * @return List of all references
	 * @note This method is for internal use only
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		// get element of type ref
		if(getComponentPrototype() != null)
				results.add((IClassEntity) getComponentPrototype());

		// get element of type ref
		if(getPPortPrototype() != null)
				results.add((IClassEntity) getPPortPrototype());


		return results;
	}

	/**
	 * Get reference element of type nameor collection of elements of type name.
	 * 
	 * @param name Name of the model element
	 * @return The reference element if it is of type name
	 * @note This method is for internal use only
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		switch(name){
		case "componentPrototype":
			if(getComponentPrototype() != null)
					results.add((IClassEntity) getComponentPrototype());

			break;
		case "pPortPrototype":
			if(getPPortPrototype() != null)
					results.add((IClassEntity) getPPortPrototype());

			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}

		return results;
	}

	/**
	 * Check if the reference is instance of AtpSplittable.
	 *        
	 * @param name The name / type of the reference
	 * @return TRUE if AtpSplitable
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable(String name) {
		switch(name) { 
		case "componentPrototype":
			return false;
		case "pPortPrototype":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Check if the reference is AUTOSAROrigin
	 *        
	 * @param name of the reference
	 * @return TRUE if AUTOSAROrigin
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(String name) {
		switch(name) { 
		case "componentPrototype":
			return true;
		case "pPortPrototype":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * Check if the reference is ordered.
	 *        
	 * @param name of the reference
	 * @return TRUE if ordered
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsReferenceOrdered(String name) {
		switch(name) { 
		case "componentPrototype":
			return false;
		case "pPortPrototype":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/**
	 * Sort all references of the type name using the provided comparitor.
	 *
	 * @param name The name of the reference to sort
	 * @param comparator The comperator to use
	 * @note This method is for internal use only
	 */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator) {
		// Neither reference is ordered, so sorting always throws, just as it does for unknown
		// names.
		switch (name){
		case "componentPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");	
		case "pPortPrototype":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");	

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}


	/**
	 * Add model element ref as name reference value(s) to current instance.
	 * 
	 * @param name Type / name of the reference
	 * @param ref The reference value(s) to add
	 * @note This method is for internal use only
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref ){
		// Both references are single-valued, so adding replaces any previous value. A value of the
		// wrong type is rejected with code 2.
		switch(name) { 
		case "componentPrototype":
			if(!(ref instanceof IComponentPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());

			setComponentPrototype((IComponentPrototype) ref );
			break;
		case "pPortPrototype":
			if(!(ref instanceof IPPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());

			setPPortPrototype((IPPortPrototype) ref );
			break;

		default:			
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}

	/**
	 * Remove model element ref from the name reference value(s) of the current instance.
	 * 
	 *        
	 * @param name The name of the reference value(s)
	 * @param ref The reference value to remove
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref ){
		// The type of ref is checked, but which instance it is does not matter: the single value
		// is cleared either way.
		switch(name) { 
		case "componentPrototype":
			if(!(ref instanceof IComponentPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IComponentPrototype.class.getSimpleName());

			setComponentPrototype(null);
			break;
		case "pPortPrototype":
			if(!(ref instanceof IPPortPrototype))
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IPPortPrototype.class.getSimpleName());

			setPPortPrototype(null);
			break;

		default:			
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);	
		}
	}

	/**
	 * Check if the reference is single value.
	 *        
	 * @param name of the reference
	 * @return TRUE if single value
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch(name) { 
		case "componentPrototype":
			return true;
		case "pPortPrototype":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/**
	 * Get the type of the reference.
	 * 
	 * @param name Type / name of the reference
	 * @return The interface type of the reference
	 * @note This method is for internal use only
	 */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name) { 
		case "componentPrototype":
			return IComponentPrototype.class;
		case "pPortPrototype":
			return IPPortPrototype.class;

			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}


	/**
	 * Get the attribute names, i.e., the attribute names valid for this object, in a List.
	 * 
	 * The order of the elements in the return value is not specified.
	 * Please note that the returned list may be unmodifiable.
	 * 
	 * @return List of all attribute names
	 */
	@Override
	public List<String> modelGetAttributeNames() {
		return Collections.emptyList();
	}

	//
	// Attribute
	//

	/**
	 * Get one attribute value.
	 * 
	 * @param name Type / name of the attribute
	 * @return The attribute value(s)
	 * @note This method is for internal use only
	 */
	@Override
	public List<Object> modelGetAttribute(String name){
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an attribute");
	}

	/**
	 * Get all attribute values.
	 * 
	 * @return List of all attribute values
	 * @note This method is for internal use only
	 */
	public List<Object> modelGetAttributes()
	{
		return new LinkedList<Object>();
	}

	/**
	 * Add model attribute value to current instance.
	 * 
	 * @param name Type / name of the attribute
	 * @param value The value to add
	 */
	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch (name){			
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}
	}

	/**
	 * Remove the attribute value from the current instance.
	 * 
	 * @param name The type / name of the attribute
	 * @param value The value to remove
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name){			
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}	
	}

	/**
	 * Check if the attribute is single value, i.e., is not an collection.
	 * 
	 * @param name The name / type of the attribute
	 * @return TRUE if the attribute is single value
	 * @note This method is for internal use only
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name){			
			default:			
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);	
		}
	}

	/**
	 * Get the type of the attribute.
	 * 
	 * @param name The name / type of the attribute
	 * @return The class value of the attribute type
	 * @note This method is for internal use only
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name){			
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}		
	}


	/**
	 * {@inheritDoc}
	 * 
	 * @note This method is for internal use only
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status!=null) status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
				"lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider"));
	}

	/**
	 * Custom attribute definitions are looked up by the factory's model type and this element's
	 * name in the registry.
	 */
	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				dbGetFactory().getModelType(),"AssemblyConnectorPrototype_provider");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),"AssemblyConnectorPrototype_provider",attributeName);
	}
}
