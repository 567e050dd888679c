/*
 * Loads, links and deletes supported-feature entities stored as rows of the
 * SWC2_SwcSupportedFeature table, whose only parent link is a port API option. The static loaders
 * run a prepared query, read each row's id and type discriminator, pick the concrete class through
 * the factory, and either reuse the instance held in the shared PersistentEntityCache or build one
 * by reflection and register it there. The parent option is loaded lazily by dbLoadPortAPIOption,
 * which fills the parent of every cached supported feature in one join query and then marks the
 * type as loaded. Setting a new parent updates both sides and adopts the parent's TresosDB, while
 * setting null deletes the entity.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions;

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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Abstract base class for SwcSupportedFeature class implementation
 * Data model class.
 */
 
public abstract class AbstractSwcSupportedFeature
	extends AbstractARObject
	implements IPersistentEntity, ISwcSupportedFeature, IConstants, IModelElementNames
 {

	@Override
	public Class<?> dbGetType() {
		// Returns the abstract class rather than getClass(), so every subclass shares one key for
		// cache lookups and for the loaded flag.
		return AbstractSwcSupportedFeature.class;
	}

	@Override	
	public void dbSetTresosDB(TresosDB tresosDB) {	
		// Skips the superclass call when the database is unchanged.
		if (m_tresosDB == tresosDB) {
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Load all concrete entity objects for the given class from the DB.
	 * This includes also all subclasses of this class. The type of the
	 * corresponding entity objects is determined from the DB.
	 * 
	 * @param tresosDB
	 *            pointer to TresosDB object
	 * @param recurse
	 *            recurse into sub-trees of loaded entities
	 * @return set of entity objects
	 */

public static LinkedHashSet<ISwcSupportedFeature> dbClassLoadAbstractSwcSupportedFeature
							(TresosDB tresosDB, boolean recurse)
	throws TresosDBException {
	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();	


	// Prepared statements are kept in the accessor by name, so this one is built only on first use
	// and reused afterwards.
	PreparedStatement selectIds = accessor.getPreparedStatement("AbstractSwcSupportedFeature_selectIds");

	if(selectIds == null) {

		// Selects the ID and the SwcSupportedFeature_Type discriminator, which the row loader
		// reads as columns 1 and 2.
		selectIds=accessor.createPreparedStatement("AbstractSwcSupportedFeature_selectIds",accessor.createSelectIds("SWC2_SwcSupportedFeature","ID","SwcSupportedFeature_Type",null));

	}

	// Null attributes make each new entity use the (TresosDB, long) constructor.
	return dbClassLoadAbstractSwcSupportedFeature(tresosDB,selectIds,null,recurse);
}	

	/**
	 * Load a single concrete entity object of the given class from the DB.
	 * The concrete type of the corresponding entity object is determined 
	 * from the DB.
	 * 
	 * @param tresosDB
	 *            pointer to TresosDB object
	 * @param id
	 *            database id of the entity object to load
	 * @return loaded entity object or null
	 */

	public static ISwcSupportedFeature dbClassLoadAbstractSwcSupportedFeature (TresosDB tresosDB, long id, boolean recurse) 
	throws TresosDBException {


  	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
	PreparedStatement selectClassById = accessor.createPreparedStatement("AbstractSwcSupportedFeature_selectClassById",accessor.createSelectRowById("SWC2_SwcSupportedFeature", 
									"ID", "SwcSupportedFeature_Type",null));

		try {
			// The id is bound as the statement's single parameter.
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			// A bind failure is queued as an error and reported as null rather than thrown.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<ISwcSupportedFeature> loadedClasses = dbClassLoadAbstractSwcSupportedFeature(tresosDB,selectClassById,null,recurse);

		// Takes the first element of the insertion-ordered set, or null when no row matched or the
		// row's type was unknown.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;

}

	/**
	 * Load all concrete entity objects for the given class from the DB.
	 * This includes all subclasses of this class. The concrete type of
	 * the corresponding object is determined from the DB.
	 * 
	 * @param tresosDB
	 *            pointer to TresosDB object
	 * @param statement
	 *            SQL query to select the entity objects information from DB
	 * @param attributes
	 *            names of the columns in the retrieved result set to be loaded into the instantiated 
	 * 			  entities object
	 * @param recurse
	 *            recurse into sub-trees of loaded entities
	 *
	 * @return set of entity objects
	 */

	public static LinkedHashSet<ISwcSupportedFeature> dbClassLoadAbstractSwcSupportedFeature 
	(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse) {

		// Delegates with no list for collecting referring ids.
		return dbClassLoadAbstractSwcSupportedFeature(tresosDB,statement,attributes,recurse,null);		
	}
	
	
		/**
		 * When referingIds is non-null, the last column of each row is read as the id of the
		 * entity that refers to the loaded one, and that id is paired with the loaded object.
		 */
		public static LinkedHashSet<ISwcSupportedFeature> dbClassLoadAbstractSwcSupportedFeature 
	(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, 
	 boolean recurse, List<Pair<Long,ISwcSupportedFeature>> referingIds) {

		LinkedHashSet<ISwcSupportedFeature> classes = new LinkedHashSet<ISwcSupportedFeature>();

		try {
		
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Locking the accessor keeps query execution and cursor iteration from interleaving
			// with other users of the same accessor and its shared prepared statements.
			synchronized (accessor) {

				ResultSet result = null;

				try	{
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query yields an empty set, with the error queued.
					return classes;
				}
				if(result == null) {
					return classes;
				}
				
				// The column count is needed only for the referring id; -1 is never read.
				int columns=referingIds!=null ? result.getMetaData().getColumnCount() : -1;
				
				while (result.next()) {
					ISwcSupportedFeature o = dbClassLoadCreateClassAbstractSwcSupportedFeature(tresosDB, result, attributes);
					// Rows whose discriminator is unknown or not a supported feature are skipped.
					if(o == null)
						continue;														
					classes.add(o);
					if(referingIds!=null)
						referingIds.add(new Pair(new Long(result.getLong(columns)),o));					
				}			
				result.close();
			}
			// Referenced objects are loaded only after the result set has been closed.
			if(recurse) {
				for(ISwcSupportedFeature o : classes)	{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			// On an SQL error the set holds whatever rows were read before the failure.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));				
		}
		return classes;
	}	
	//Loads concrete subclass objects with the id being the first element in the resultSet
	private static ISwcSupportedFeature dbClassLoadCreateClassAbstractSwcSupportedFeature(TresosDB tresosDB,ResultSet result, 
										List<String> attributes)
										throws TresosDBException {
		
		try {
			// Column 1 holds the id and column 2 the discriminator naming the concrete class.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			String discriminator = result.getString(2);
			Class<?> type=tresosDB.getFactory().getClass(discriminator);
			// Returning null makes the caller skip this row.
			if (type == null || !ISwcSupportedFeature.class.isAssignableFrom(type)) {
				return null;
			}
			// The cache is keyed on the abstract class, so loading the same id twice yields the
			// same object.
			ISwcSupportedFeature o=(ISwcSupportedFeature)accessor.getPersistentEntityCache().getEntity(AbstractSwcSupportedFeature.class, id);
			if(o == null) {
				try {
					// Without attributes the (TresosDB, long) constructor is used; with attributes
					// the four-argument constructor reads the listed columns from the current row.
					if(attributes== null) {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o=(ISwcSupportedFeature)c.newInstance(tresosDB, id);
					}
					else {
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class,ResultSet.class,List.class);
						o=(ISwcSupportedFeature)c.newInstance(tresosDB, id,result,attributes);
					}

				// Registering the new instance lets later lookups, including those in
				// dbLoadPortAPIOption, find it.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);				
				}
				catch(Exception e) { throw new IllegalStateException("Cannot access class " + type.getName() + ": " +e.getMessage(),e); }
			}
			return o;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));			
		}		
		return (null);
	}	
	
	@Override
	public void dbLoadReferenced() throws TresosDBException{
		// The parent option is the only reference loaded, and it is loaded non-recursively.
		dbLoadPortAPIOption(false);
	}

	/**
	 * Delete the persistent object from the DB by deleting its contained sub-elements,
	 * removing it from other objects' references etc..
	 */
 		 
	@Override
	public void dbDelete() throws TresosDBException {
		if(!dbIsPersistent())
			return;
		// If a parent is set, the inner dbDelete reached through dbUnsetPortAPIOption finds the
		// parent already cleared and runs the deletion itself.
		unsetAllPortAPIOption();
		// Unsetting the parent may already have deleted this entity.
		if(!dbIsPersistent())
			return;
		// Custom attributes are removed before the entity's own row.
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Joins the caller's transaction when one is open; otherwise it opens and commits its own.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if(!hasTransaction)
				accessor.beginTransaction();
			try {

				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("AbstractSwcSupportedFeature_removeSingleAttributes");

				if(removeSingleAttributes == null) {

					removeSingleAttributes=accessor.createPreparedStatement("AbstractSwcSupportedFeature_removeSingleAttributes",accessor.deleteRowById("SWC2_SwcSupportedFeature", "ID"));

				}

				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e) {
				// A failed delete is queued, and the transaction is still committed.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
			}
			if(!hasTransaction)
				accessor.commitTransaction();
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));			
		}
		finally {
			// Rolls back only a transaction this method opened and did not manage to commit.
			if(!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();			
		}				
		// The entity is detached from the cache, its database and its id, whatever the outcome of
		// the delete statement.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB=null;
		m_dbId=-1;		
	}

	
	@Override
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}
	
	/**
	 * The parent option is filled lazily, sometimes by another instance's dbLoadPortAPIOption,
	 * which writes this field directly.
	 */
	private IPortAPIOption m_portAPIOption=null;
	
	protected void setPortAPIOption_(final IPortAPIOption portAPIOption){
		setPortAPIOption(portAPIOption);
	}
	
	protected PortAPIOption getPortAPIOption_(){
		dbLoadPortAPIOption(false);
		return (PortAPIOption)m_portAPIOption;
	}

	@Override
	public void setPortAPIOption(IPortAPIOption portAPIOption)
	throws TresosDBException {
		// Loading first makes the comparison use the stored parent rather than an unloaded null.
		dbLoadPortAPIOption(false);
		if(m_portAPIOption == portAPIOption) {
			return;
		}
		
		// Only this public path validates the new parent; nonRecursiveSetPortAPIOption does not.
		checkSetPortAPIOption(portAPIOption);
		
		nonRecursiveSetPortAPIOption(portAPIOption);

	}
	
	public void nonRecursiveSetPortAPIOption(IPortAPIOption portAPIOption)
	throws TresosDBException{
		dbLoadPortAPIOption(false);
		if(m_portAPIOption == portAPIOption) {
			return;
		}
		
		IPortAPIOption old = m_portAPIOption;
		// Detaches from the old parent's back-reference first; the back-reference is updated only
		// when the parent is a PortAPIOption.
		if (old instanceof PortAPIOption) {
			((PortAPIOption)old).nonRecursiveRemoveSupportedFeature(this);
		}
		
		// A null parent deletes the entity through dbUnsetPortAPIOption and then clears its
		// database; the following assignment leaves the field null.
		if(portAPIOption == null){
			
			m_portAPIOption = null;
			dbUnsetPortAPIOption(old);
			
			dbSetTresosDB(null);
	
		}
		m_portAPIOption=portAPIOption;
		if (m_portAPIOption != null) {
			if (m_portAPIOption instanceof PortAPIOption) {
				((PortAPIOption)m_portAPIOption).nonRecursiveAddSupportedFeature(this);
			}
			// Adopts the parent's TresosDB; dbSetTresosDB does nothing if it is already the same.
			dbSetTresosDB(m_portAPIOption.dbGetTresosDB());
		    dbSetPortAPIOption(m_portAPIOption);
		}
	}

	private void checkSetPortAPIOption(IPortAPIOption portAPIOption)
	throws TresosDBException {
		if(portAPIOption == null) {
			return;
		}
		// A null parent always passes; otherwise an entity attached to a database but lacking a
		// parent is rejected.
		if(dbGetTresosDB()!=null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot set parent of root entity");		

		// Rejected only when both sides are attached to different databases; a side with no
		// database is allowed.
		if(dbGetTresosDB()!=null && portAPIOption.dbGetTresosDB()!=null && dbGetTresosDB() != portAPIOption.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
	}	
		
	protected void unsetAllPortAPIOption()
	throws TresosDBException{
		setPortAPIOption(null);
	}

	
	@Override
	public IPortAPIOption getPortAPIOption()
	throws TresosDBException {
		dbLoadPortAPIOption(false);
		return m_portAPIOption;
	}

	@Override
	public IPortAPIOption getValidPortAPIOption()
	throws TresosDBException {
		if(!isPortAPIOptionValid()) {
			// Signals a missing parent option instead of returning null.
			throw newInvalidQueryException("PortAPIOption");
		}
		return getPortAPIOption();
	}

	@Override
	public boolean isPortAPIOptionValid()
	throws TresosDBException {
		return getPortAPIOption() != null; 
	}

	@Override
	public boolean isPortAPIOptionOptional() {
		return true;
	}

	private void dbSetPortAPIOption(IPortAPIOption portAPIOption)
	throws TresosDBException {
		dbSetPortAPIOption(portAPIOption,DB_SAVE_BOTH);
	}
	
	private void dbSetPortAPIOption(IPortAPIOption portAPIOption, int ref)
	throws TresosDBException {
	}

    /**
     * A supported feature cannot exist without its option, so unsetting the parent deletes it.
     */
    private void dbUnsetPortAPIOption(IPortAPIOption portAPIOption)
	throws TresosDBException {
    	// this supported feature cannot exist without a valid
    	// Port API option
    	dbDelete();
   	}
	
	protected void dbLoadPortAPIOption(boolean recurse) {
		// Entities that are not persistent keep their in-memory parent unchanged.
		if(!dbIsPersistent()) 
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();	          
		PersistentEntityCache cache = accessor.getPersistentEntityCache();

		synchronized(accessor) {
			// Loads once per type, tracked under the key (dbGetType(), 0); recurse forces a
			// reload.
			if(recurse||!cache.isLoaded(dbGetType(), 0)) {

				// These option columns are loaded into PortAPIOption instances through the
				// attributes constructor.
				final List<String> dbLoadAttributesPortAPIOption=Arrays.asList("enableTakeAddress","indirectAPI","errorHandling","transformerStatusForwarding");
				
				PreparedStatement query = accessor.getPreparedStatement("AbstractSwcSupportedFeature_dbLoadPortAPIOption");
				    
				try {
					
					if(query == null){
						
						// Joins option rows to supported-feature rows on
						// SwcSupportedFeature_PortAPIOption_ID; the last column is the feature's
						// id, which the option loader pairs with each option.
						query = accessor.createPreparedStatement("AbstractSwcSupportedFeature_dbLoadPortAPIOption",accessor.createSelectIdsFromJoin("SWC2_PortAPIOption", "ID", null, 
						"SWC2_SwcSupportedFeature", "ID", "SwcSupportedFeature_PortAPIOption_ID",dbLoadAttributesPortAPIOption.toArray(new String[dbLoadAttributesPortAPIOption.size()])));					
				
					}
					
					List<Pair<Long,IPortAPIOption> > referencedIds = new ArrayList<Pair<Long,IPortAPIOption> >();
					
					PortAPIOption.dbClassLoadPortAPIOption(m_tresosDB, query, dbLoadAttributesPortAPIOption, recurse,referencedIds);
	
					// Cleared first, so this entity stays without a parent if no row refers to it.
					m_portAPIOption = null;
					boolean isDbClassLoadAbstractSwcSupportedFeature=false;
					
	                for(Pair<Long,IPortAPIOption> referencedId : referencedIds) {
						
	                    long id          = referencedId.getFirst();
						ISwcSupportedFeature other = (ISwcSupportedFeature)cache.
														getEntity(dbGetType(), id); 
															
																								
						// A cache miss triggers at most one full load of all supported features
						// per call, after which the lookup is retried; ids still missing are
						// skipped.
						if(other == null && !isDbClassLoadAbstractSwcSupportedFeature) {
							dbClassLoadAbstractSwcSupportedFeature(m_tresosDB,false);
							isDbClassLoadAbstractSwcSupportedFeature=true;
							other = (ISwcSupportedFeature)cache.getEntity(dbGetType(), id); 
						}

						// The field is written directly, with no back-reference or database side
						// effects; for example, pairs (7, A) and (9, B) give feature 7 parent A
						// and feature 9 parent B.
						if (other instanceof AbstractSwcSupportedFeature) {
							((AbstractSwcSupportedFeature)other).m_portAPIOption = referencedId.getLast();
						}

	                }
	                 
				// Reached only if no TresosDBException was thrown, so a failed load is retried on
				// the next call.
				cache.setLoaded(dbGetType(), 0);
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));				
				}
			}
		}
	}

	
	protected void dbSavePortAPIOption(int ref)
	throws TresosDBException
	{
		if(!dbIsPersistent() || m_portAPIOption == null) 
			return;

		dbSetPortAPIOption(m_portAPIOption,ref);
	}
	

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(IARPackage.class, IAUTOSAR.class, IAtomicSwComponentType.class, IPortAPIOption.class,ISwcInternalBehavior.class);
	}

	@Override
	public IClassEntity modelGetParent(){
			// Deriving the parent triggers the lazy load of the option.
			IClassEntity parent = (IClassEntity)getPortAPIOption();
			if (parent != null) {
				return parent;
			}
		return null;
	}

	public boolean modelHasParent(){
		// Used by checkSetPortAPIOption to detect an attached entity that has no parent.
		return modelGetParent() != null;
	}

	 @Override
	  public void verify(IVerifier verifier, boolean recursive,APIOperationStatus status) {

	   // Only an AbstractVerifier runs the checks; a null or different verifier adds a status
	   // entry naming this class, and only when a status object is supplied.
	   if(verifier instanceof AbstractVerifier) {
	    ((AbstractVerifier)verifier).verifySwcSupportedFeature(this,status);
	   }
	   else if(verifier == null) {
	    if(status != null)    {
	     status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.AbstractSwcSupportedFeature"));
	    }
	   }
	   else {
	    if(status != null)    {
	     status.addStatus(TresosDBAPIOperationStatus.
	       INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.portapioptions.AbstractSwcSupportedFeature"));
	    }
	   }
	  }	 
}
