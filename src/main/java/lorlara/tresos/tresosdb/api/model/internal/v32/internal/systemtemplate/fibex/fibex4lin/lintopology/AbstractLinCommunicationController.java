/*
 * Loads LIN communication controller entities from the SYS_CommunicationController table, deletes
 * their rows, and reports their parent and verification state. The static loaders run a prepared
 * query while holding the accessor's lock. They turn each row into an entity through the factory's
 * discriminator-to-class lookup and the persistent entity cache, and can load each entity's
 * references afterwards. The row-to-entity step reads the id from column 1 and the type
 * discriminator from column 2, so every statement passed in must select them in that order. When a
 * referring-id list is supplied, the last column of each row is read as the referring id.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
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
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class AbstractLinCommunicationController extends CommunicationController implements IPersistentEntity,
                        IIdentifiableClassEntity, ILinCommunicationController, IConstants, IModelElementNames {
	public void dbSetTresosDB(TresosDB tresosDB) {
		// Passing the database the entity already holds returns at once and skips the superclass
		// call.
		if(m_tresosDB==tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Selects every row of SYS_CommunicationController and keeps only those whose discriminator
	 * maps to a LIN controller type.
	 */
	public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(TresosDB tresosDB,
    	boolean recurse
    ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        PreparedStatement selectIds = accessor.getPreparedStatement(
            "AbstractLinCommunicationController_selectIds");
        // The statement is looked up by name first and created and registered only when missing,
        // so later calls reuse it.
        if(selectIds==null) {
            selectIds = accessor.createPreparedStatement("AbstractLinCommunicationController_selectIds",
    			accessor.createSelectIds("SYS_CommunicationController", "ID",
    			   "CommunicationController_Type", null ));
        }

        return dbClassLoadAbstractLinCommunicationController(tresosDB, selectIds, null, recurse);
    }

    public static ILinCommunicationController dbClassLoadAbstractLinCommunicationController(TresosDB tresosDB,
            long id, boolean recurse) throws TresosDBException {

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Unlike the bulk loader, this builds its statement on every call instead of looking up a
        // registered one.
        PreparedStatement selectClassById = accessor.createPreparedStatement(
            "AbstractLinCommunicationController_selectClassById",
			accessor.createSelectRowById("SYS_CommunicationController", "ID",
			   "CommunicationController_Type", null ));

        try {
            selectClassById.setLong(1, id);
        } catch(SQLException e) {
            // A binding failure is queued on the database and reported as null, not thrown.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }

        LinkedHashSet<ILinCommunicationController> loadedClasses = dbClassLoadAbstractLinCommunicationController(tresosDB,
        	selectClassById, null, recurse);
        // Null means no row had this id, or its discriminator is not a LIN controller type.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }

    public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(TresosDB tresosDB,
    	PreparedStatement statement, List<String> attributes, boolean recurse) {
   		return dbClassLoadAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    public static LinkedHashSet<ILinCommunicationController> dbClassLoadAbstractLinCommunicationController(TresosDB tresosDB,
    	PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinCommunicationController>> referingIds) {

        // Insertion order follows row order, and an entity already taken from the cache for an
        // earlier row is not added twice.
        LinkedHashSet<ILinCommunicationController> classes = new LinkedHashSet<ILinCommunicationController>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // Query execution and the whole result-set walk run under the accessor's lock.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    // A failed query is queued as an error, and the empty set is returned instead
                    // of an exception.
                    return classes;
                }

                if(result==null)
                    return classes;

				// The column count is fetched only when referring ids are wanted. For example, a
				// five-column query pairs each entity with that row's column-5 value.
				int columns = -1;
				if(referingIds!=null)
        			columns = result.getMetaData().getColumnCount();

                while(result.next()) {
	                ILinCommunicationController o =
	                	dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);
	                // Rows whose class is not a LIN controller yield null, so they add neither an
	                // entity nor a referring-id pair.
	                if(o==null)
	                	continue;
	                classes.add(o);
	                if(referingIds!=null)
	                	referingIds.add(new Pair<Long,ILinCommunicationController>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            // References are loaded only after the lock is released and all rows have been read.
            if(recurse) {
                for(ILinCommunicationController o : classes) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;
        } catch(SQLException e) {
            // An SQL error during iteration queues a failure and returns whatever entities were
            // collected before it.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    public static LinkedHashMap<String,ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(TresosDB tresosDB,
    	PreparedStatement statement, List<String> attributes, boolean recurse) {
   		return dbClassLoadIdentifiableAbstractLinCommunicationController(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * Works like the set-based loader but keys entities by short name. If two rows share a short
     * name, the later entity replaces the earlier value, and the key keeps its first insertion
     * position.
     */
    public static LinkedHashMap<String,ILinCommunicationController> dbClassLoadIdentifiableAbstractLinCommunicationController(TresosDB tresosDB,
    	PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,ILinCommunicationController>> referingIds) {
        LinkedHashMap<String,ILinCommunicationController> classes = new LinkedHashMap<String,ILinCommunicationController>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                } catch(TresosDBException e) {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
                    return classes;
                }

                if(result==null)
                    return classes;

				int columns = -1;
				if(referingIds!=null)
        			columns = result.getMetaData().getColumnCount();

                while(result.next()) {
	                ILinCommunicationController o =
	                	dbClassLoadCreateClassAbstractLinCommunicationController(tresosDB, result, attributes);
	                if(o==null)
	                	continue;
	                // The short name is read from the entity after construction or cache lookup,
	                // not from the row.
	                classes.put(o.getShortName(),o);
	                if(referingIds!=null)
	                	referingIds.add(new Pair<Long,ILinCommunicationController>(new Long(result.getLong(columns)), o));
                }

                result.close();
            }

            if(recurse){
                for(ILinCommunicationController o : classes.values()) {
                    ((IPersistentEntity)o).dbLoadReferenced();
                }
            }

            return classes;


        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return classes;
        }
    }

    /**
     * Builds or reuses the entity for the current row without advancing the cursor.
     */
    private static ILinCommunicationController
    	dbClassLoadCreateClassAbstractLinCommunicationController(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        try {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator =  result.getString(2);
            // The factory maps the discriminator string to a class. An unknown or non-LIN class
            // makes the row count as skipped.
            Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if(type==null || !ILinCommunicationController.class.isAssignableFrom(type)) {
                return null;
            }

            // The cache is keyed by CommunicationController and the id, so every subtype loader
            // sharing that table gets the same instance for the same id.
            ILinCommunicationController o =
                (ILinCommunicationController) accessor.getPersistentEntityCache().getEntity(
                 CommunicationController.class, id);
            if(o==null) {
                // TODO: Add other levels (if necessary)
                try {
                    // Without an attribute list, the two-argument constructor is used. With one,
                    // the four-argument constructor receives the positioned result set so it can
                    // read the listed attributes from the current row.
                    if(attributes==null) {
                        Constructor<?> c =
                            type.getConstructor(new Class<?>[] { TresosDB.class, Long.TYPE });
                        o = (ILinCommunicationController)c.newInstance(new Object[] { tresosDB, id });
                    } else {
                        Constructor<?> c = type.getConstructor(new Class<?>[] {
                            TresosDB.class, Long.TYPE, ResultSet.class, List.class });
                        o = (ILinCommunicationController)c.newInstance(new Object[] { tresosDB, id, result, attributes });
                    }
                    // The new entity is cached at once, so later rows or loaders with the same id
                    // reuse it.
                    accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
                } catch(Exception e) {
                    // Reflection failures are not queued like SQL errors. They escape as an
                    // unchecked exception through the calling loaders.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }

            return o;
        } catch(SQLException e) {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
            return null;
        }
    }
	
    @Override
	public void dbLoadReferenced() throws TresosDBException {
    	
    	// TODO: Add other levels (if necessary)
    	dbLoadEcuInstance(false);
    }

	@Override
	public void dbDelete() throws TresosDBException {
       // Deleting an entity that is not persistent does nothing.
       if(!dbIsPersistent())
         return;

       // Unsetting ECU instance links runs first and may delete this entity as a side effect, so
       // persistence is checked again below.
       unsetAllEcuInstance();

       // Unsetting the parent may already have deleted this entity.
       if(!dbIsPersistent())
         return;
       // Custom attributes are removed before the table row and outside the transaction handled
       // below.
       dbDeleteCustomAttributes();

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        // Joins a caller's open transaction; otherwise this method owns the transaction it begins.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // Only the transaction opened here is committed here, leaving an outer transaction to
            // its owner.
            if(!hasTransaction)
                accessor.beginTransaction();
            try {
                PreparedStatement removeSingleAttributes =
                        accessor.getPreparedStatement("AbstractLinCommunicationController_removeSingleAttributes");
                if(removeSingleAttributes==null) {
                    removeSingleAttributes = accessor.createPreparedStatement(
                        "AbstractLinCommunicationController_removeSingleAttributes",
                        accessor.deleteRowById(
                        "SYS_CommunicationController", "ID"));
                }
                removeSingleAttributes.setLong(1, m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            } catch(TresosDBException e) {
                // A failed row delete is queued, but the commit below still runs.
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
            }
            if(!hasTransaction)
                accessor.commitTransaction();
        } catch(SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        } finally {
            // Reaching this with an open transaction this method began means the commit was never
            // reached, so the work is rolled back.
            if(!hasTransaction && accessor.hasTransaction())
                accessor.rollbackTransaction();
        }
        // Runs even when the delete failed and errors were queued: the entity leaves the cache and
        // loses its database and id (set to -1).
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;	}
    
	@Override
	public ITresosDBFactory dbGetFactory() {
		// Every instance returns the shared singleton factory.
		return TresosDBFactory.getInstance();
	}
	
    public static List<Class<? extends IEntity>> getParentTypes() {
        // Lists the three entity types that may contain a LIN controller: the package, the AUTOSAR
        // root and the ECU instance.
        return Arrays.asList(IARPackage.class, IAUTOSAR.class,
        	IEcuInstance.class);
    }
    
	@Override
 	public IClassEntity modelGetParent() {
 		// Only the ECU instance is checked, so a controller placed in a package reports no parent
 		// here.
 		IEcuInstance parent = getEcuInstance();
 		if(parent!=null)
 			return (IClassEntity)parent;
 		return null;
 	}
    
	@Override
    public boolean modelHasParent() {
    	// True exactly when modelGetParent finds an ECU instance.
    	return modelGetParent()!=null;
    }
    
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Verification is never performed; with a non-null status a not-supported entry naming
		// this class is added, and a null status is ignored.
		if(status!=null)
	       status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED(
	       	"lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController"));	
	}
}
