/*
 * Stores and navigates an instance reference that points at a provided port prototype and at the
 * component prototype that gives it context, and that hangs under an assembly or delegation
 * connector. Static loaders run a select, map each row's discriminator to a class, and take each
 * instance from the persistent entity cache or build it by reflection, optionally loading what it
 * references. Each association is read lazily by one join query that fills the field in every
 * cached instance of the type, and a per-type loaded flag in the cache keeps that query from
 * running again. Writes go through dbSave inside a transaction that is opened only when the caller
 * has none, and setters keep the database column and an "already written" flag in step with the
 * field. Parent links are kept on both sides, and dropping the assembly connector deletes the
 * stored row.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.lib2.util.Pair;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.PersistentEntityCache;
import lorlara.tresos.tresosdb.api.internal.generated.nls.TresosDBNLS;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.AbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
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

/**
 * Each single-valued association keeps a field. For targetPPort and contextComponent a boolean
 * also records whether the database column is known to hold that value, so repeated save calls can
 * skip the update.
 */
public class PPortInCompositionInstanceRef
	extends
		AbstractPortInCompositionTypeInstanceRef
	implements
		IPersistentEntity,
		IPPortInCompositionInstanceRef,
		IConstants,
		IModelElementNames
{
    // --------------------------------------------------------------------------
    //  Constructors / Destructor
    // --------------------------------------------------------------------------

    public PPortInCompositionInstanceRef()
    {
    }
    
    // --------------------------------------------------------------------------
    //  Identification of Class and Factory
    // --------------------------------------------------------------------------

    @Override
    public Class<? extends IEntity> getClassType()
    {
        // The public interface is reported as the entity type, not this implementation class.
        return IPPortInCompositionInstanceRef.class;
    }
    
    /** DB discriminator value of this class */
    public final static String DB_DISCRIMINATOR_VALUE= TresosDBFactory.getInstance().getType(PPortInCompositionInstanceRef.class);
    
    // --------------------------------------------------------------------------
    //  Constructors for external use (deprecated)
    // --------------------------------------------------------------------------

    /**
     * Constructor called by class loading methods to create a PPortInCompositionInstanceRef from database.
     *
     * @deprecated Instances of PPortInCompositionInstanceRef should only be created by executing one of the dbClassLoadPPortInCompositionInstanceRef() methods.
     */
    @Deprecated
    public PPortInCompositionInstanceRef(TresosDB tresosDB, long id)
    {
    	// Both fields must be set before dbLoad, which throws when the id is negative or the
    	// database is null.
    	m_tresosDB= tresosDB;
    	m_dbId= id;
    	
    	// Loading here only clears the cached custom attributes. Association fields stay empty
    	// until a getter triggers their join query.
    	dbLoad();
    }
    
    /**
     * Constructor called by class loading methods to create a PPortInCompositionInstanceRef from database.
     *
     * @deprecated Instances of PPortInCompositionInstanceRef should only be created by executing one of the dbClassLoadPPortInCompositionInstanceRef() methods.
     */
    @Deprecated
    public PPortInCompositionInstanceRef(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
    {
    	// dbClassLoadCreateClassPPortInCompositionInstanceRef calls this constructor by reflection
    	// when an attribute list was given, passing the result set positioned on the current row.
    	m_tresosDB= tresosDB;
    	m_dbId= id;
    	
    	dbLoad(result, attributes);
    }
    
    /**
     * Reattaching to a connector in the same database skips the base call.
     * nonRecursiveSetAssemblySwConnector calls this on every parent change.
     */
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
    	if (m_tresosDB == tresosDB)
    		return;
    	
    	super.dbSetTresosDB(tresosDB);
    }

    // --------------------------------------------------------------------------
    //  Database Access to Class and Subclasses
    // --------------------------------------------------------------------------

    /**
     * Loads all objects of type PPortInCompositionInstanceRef (including subclasses) from database.
     * <p>
     * If \p refersTransient is true, all referenced entities of the loaded objects are loaded, too.
     *
     * @param tresosDB TresosDB to load class from
     * @param recurse If true, the referenced data of the class is loaded
     * @return Set containing all class instances loaded
     * @exception TresosDBException
     */
    public static LinkedHashSet<IPPortInCompositionInstanceRef> dbClassLoadPPortInCompositionInstanceRef(final TresosDB tresosDB, final boolean recurse) throws TresosDBException
    {
    	// The statement is cached on the accessor under a fixed name and built on first use. It
    	// selects the ID and type columns of the shared table, and rows of other concrete types
    	// are dropped later by the create helper, not by this method.
    	DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();
    	
    	PreparedStatement selectIds= accessor.getPreparedStatement("PPortInCompositionInstanceRef_selectIds");
    	if (selectIds == null)
    		selectIds= accessor.createPreparedStatement("PPortInCompositionInstanceRef_selectIds", accessor.createSelectIds("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type", null));
    	// A null attribute list makes every new instance use the two-argument constructor, which
    	// reads no columns beyond id and type.
    	return dbClassLoadPPortInCompositionInstanceRef(tresosDB, selectIds, null, recurse);
    }
    
    /**
     * Loads a transient objects of type PPortInCompositionInstanceRef from database.
     *
     * Database is searched for a row with given id.
     * If object was already loaded, the object is returned.
     * If given id is not found in database, null is returned.
     * <p>
     * If \p refersTransient is true, all transient referenced entities are loaded, too.
     *
     * @param tresosDB TresosDB to load class from
     * @param id Id of object to load
     * @param recurse If true, referenced entities are loaded, too
     * @return Object loaded from the database, null if not found
     * @exception TresosDBException
     */
    public static IPPortInCompositionInstanceRef dbClassLoadPPortInCompositionInstanceRef(final TresosDB tresosDB, final long id, final boolean recurse) throws TresosDBException
    {
    	DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();

    	// This statement is built with createPreparedStatement on every call, unlike the other
    	// loaders, which try getPreparedStatement first.
    	PreparedStatement selectClassById= accessor.createPreparedStatement("PPortInCompositionInstanceRef_selectClassById", accessor.createSelectRowById("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type", null));
    	
    	try {
    		// If binding the id fails, the error is queued and null is returned, which is the same
    		// result as an id that matches no row.
    		selectClassById.setLong(1, id);
    	} catch (SQLException e) {
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	}

    	LinkedHashSet<IPPortInCompositionInstanceRef> loadedClasses= dbClassLoadPPortInCompositionInstanceRef(tresosDB, selectClassById, null, recurse);
    	
    	// Null comes back both for a null set and for an empty one. Otherwise the first object in
    	// row order is returned.
    	return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
    }

    /**
     * Loads objects of type PPortInCompositionInstanceRef from database.
     *
     * Database is searched for rows matching given PreparedStatement.
     * Rows whose discriminator does not denote a PPortInCompositionInstanceRef are ignored.
     * Objects already present in the persistent cache are taken from the cache.
     * <p>
     * If \p refersTransient is true, all referenced entities of the loaded objects are loaded, too.
     *
     * @param tresosDB TresosDB to load class from
     * @param statement PreparedStatement with SQL select statement
     * @param recurse If true, all referenced entities of the loaded objects are loaded, too.
     * @return Set containing all class instances loaded
     */
    public static LinkedHashSet<IPPortInCompositionInstanceRef> dbClassLoadPPortInCompositionInstanceRef(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean recurse)
    {
    	return dbClassLoadPPortInCompositionInstanceRef(tresosDB, statement, attributes, recurse, null);
    }

    /**
     * When referingIds is non-null, the last column of each row is read as the id of the entity
     * that refers to the loaded object, and that pair is appended. The association loaders use
     * these pairs to wire fields across all cached instances with one query.
     */
    public static LinkedHashSet<IPPortInCompositionInstanceRef> dbClassLoadPPortInCompositionInstanceRef(final TresosDB tresosDB, final PreparedStatement statement, final List<String> attributes, final boolean refersTransient, List<Pair<Long, IPPortInCompositionInstanceRef>> referingIds)
    {
    	LinkedHashSet<IPPortInCompositionInstanceRef> classes= new LinkedHashSet<IPPortInCompositionInstanceRef>();

    	try {
        	DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();

    		// The query and the row loop hold the accessor lock, so other code that locks the same
    		// accessor cannot interleave with the open result set. dbLoadReferenced runs only
    		// after the lock is released.
    		synchronized (accessor)
    		{
    	    	ResultSet result= null;
    	    	
    	    	try {
    	    		result= accessor.executeQuery(statement);
    	    	} catch (TresosDBException e) {
    	    		// A failed query is queued as an error and an empty set is returned; nothing
    	    		// is thrown to the caller.
    	    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    	    		return classes;
    	    	}
    	    	
    	    	if (result == null)
    	    		return classes;
    	    	
    			// The column count is read only when pairs are wanted. -1 is never used as an
    			// index because the pair code runs only under the same condition.
    			int columns= (referingIds != null) ? result.getMetaData().getColumnCount() : -1;

    	        while (result.next())
    	        {
    	        	// The helper returns null for rows of another type and for rows it could not
    	        	// read, and such rows are skipped.
    	        	IPPortInCompositionInstanceRef o= dbClassLoadCreateClassPPortInCompositionInstanceRef(tresosDB, result, attributes );
    	        	if (o == null)
    	        		continue;

    	            // The linked set keeps row order. If two rows yield the same cached object,
    	            // the set holds it once while referingIds still gets one pair per row.
    	            classes.add( o );

        			if (referingIds != null)
        				referingIds.add(new Pair<Long, IPPortInCompositionInstanceRef>(new Long(result.getLong(columns)), o));
    	        }

    	        result.close();
    		}

    		// Referenced entities are loaded per object after all rows are read, so each
    		// dbLoadReferenced call sees the complete set already in the cache.
    		if (refersTransient)
    		{
        		for (IPPortInCompositionInstanceRef o : classes)
        		{
        			((IPersistentEntity) o).dbLoadReferenced();
        		}
    		}
    		
    		return classes;
    	} catch (SQLException e) {
    		// SQL errors from the metadata, the cursor or getLong are queued. The objects
    		// collected so far are still returned.
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return classes;
    	}
    }
    
    /** Helper method to create PPortInCompositionInstanceRef instances for result set rows containing PPortInCompositionInstanceRef class. */
    private static IPPortInCompositionInstanceRef dbClassLoadCreateClassPPortInCompositionInstanceRef(final TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
    {
    	try {
        	// Column 1 must hold the row id and column 2 the discriminator, in every select passed
        	// to these loaders.
        	long id= result.getLong(1);
        	
        	DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();

        	String discriminator= result.getString(2);
	   		// The factory maps the discriminator to a class. An unknown discriminator gives null
	   		// and the row is skipped.
	   		Class<?> type= tresosDB.getFactory().getClass(discriminator);

	   		if (type == null || !IPPortInCompositionInstanceRef.class.isAssignableFrom(type))
	   			return null;

	   		// The cache is searched by the shared base class and the row id, not by the concrete
	   		// type read from the row.
	   		IPPortInCompositionInstanceRef o= (IPPortInCompositionInstanceRef) accessor.getPersistentEntityCache().getEntity(AbstractPortInCompositionTypeInstanceRef.class, id);

	   		if (o == null) {
                try
                {
                	// Without an attribute list the instance is built from id alone. With one, the
                	// constructor also receives the current row so it can read those columns.
                	if (attributes == null)
                	{
		                Constructor<?> c= type.getConstructor(TresosDB.class, Long.TYPE);
		                o= (IPPortInCompositionInstanceRef) c.newInstance(tresosDB, id);
                	}
                	else
                	{
                		Constructor<?> c= type.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
                		o= (IPPortInCompositionInstanceRef) c.newInstance(tresosDB, id, result, attributes);
                	}
                	
	                // Registering the new object before returning lets later rows and association
	                // loaders find this instance instead of building another.
	                accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
                }
                catch (Exception e)
                {
                    // Reflection failures, such as a missing constructor or one that throws,
                    // become an unchecked IllegalStateException. They are not queued, so they
                    // leave the loader, which catches only SQLException.
                    throw new IllegalStateException("Cannot access class "+type.getName()+": "+e.getMessage(), e);
                }

	   		}

	   		return o;
    	} catch (SQLException e) {
    		// A read error is queued and the row is treated as not loadable, so the caller skips
    		// it.
    		tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
    		return null;
    	}
    }
    
    // --------------------------------------------------------------------------
    //  Database Access to own Instance
    // --------------------------------------------------------------------------

    /**
     * Reloads object from database by resetting the cached custom attributes.
     *
     * @return Always true
     * @exception TresosDBException
     */
    @Override
    public boolean dbLoad() throws TresosDBException
    {
    	// The parameterless reload passes no row, which is enough here since only the
    	// custom-attribute cache is reset.
    	return dbLoad(null, null);
    }
    
    public boolean dbLoad(final ResultSet result, final List<String> attributes) throws TresosDBException
    {
    	// A negative id and a null database are both rejected with an exception, not a queued
    	// error.
    	if( m_dbId < 0 )
    		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
    	if( m_tresosDB == null )
    		throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );

    	DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();

    	synchronized (accessor)
    	{
    		// The reset runs under the accessor lock, like every other access to shared database
    		// state in this class.
    		m_customAttributes= null;
    	}

    	return true;
    }
    
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
    	// Each association loader runs with recurse false. A loader whose loaded flag is already
    	// set for this type returns without querying.
    	dbLoadDelegationSwConnector( false );
    	dbLoadTargetPPort( false );
    	dbLoadContextComponent( false );
    	dbLoadAssemblySwConnector( false );
    }
    
    /**
     * Saves object to database.
     *
     * Data of object and own parts is stored to corresponding database tables accessing these tables directly.
     *
     * @exception TresosDBException
     */
    @Override
    public void dbSave() throws TresosDBException
    {
    	// An entity that has no database or no id is left alone. Because the database argument is
    	// null, a stored entity reaches the update branch and a new one is never inserted from
    	// here.
    	if (m_tresosDB == null || m_dbId < 0)
    		return;
    	
    	dbSave(null, DB_SAVE_BOTH);
    }
    
    /**
     * Saves object to database.
     *
     * Data of object and own parts is stored to corresponding database tables accessing these tables directly.
     *
     * @exception TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB) throws TresosDBException
    {
    	// Passing a database asks for an insert. For an entity that is already stored, the
    	// early-return rule in the three-argument overload makes this a no-op.
    	dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * Saves object to database.
     *
     * Data of object and own parts is stored to corresponding database tables accessing these tables directly.
     *
     * @param tresosDB TresosDB to store dataobject in. If internal tresosDB is already set, tresosDB must be same. Otherwise, exception is thrown.
     * @param refs Specifies processing of directly referenced transient entities
     * @exception TresosDBException
     */
    @Override
    public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
    {
    	// prevent endless loop in case saving involves a cyclic model structure
    	if (m_dbLoop)
    		return;

    	// A stored entity cannot be saved into a different database. One that was never stored,
    	// with id below zero, may switch.
    	if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");

    	// At least one of the two low bits must be set. refs == DB_SAVE_ASSOCIATIONS alone means only the references
    	// of an already stored entity are written.
    	if ((refs & DB_SAVE_BOTH) == 0)
    		throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
    		
    	// Example: dbSave(db, DB_SAVE_BOTH) on an entity with id 42 returns here without an
    	// update. Only dbSave() or a null database reaches the update branch for a stored entity.
    	if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
    		return;

    	// Null means operating on current TresosDB. Otherwise set the TresosDB.
    	if (tresosDB == null)
    		tresosDB= m_tresosDB;
    	else
    		m_tresosDB= tresosDB;

    	// The parent must already belong to the target database, so a child cannot be stored
    	// before its connector.
    	IEntity parentEntity= (IEntity) modelGetParent();
    	if (parentEntity != null && !(parentEntity.dbGetTresosDB() == tresosDB))
    		throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

    	DatabaseAccessor accessor= tresosDB.getDatabaseAccessor();

    	// The transaction is owned only when none was open on entry. Only an owned transaction is
    	// committed here or rolled back in finally, and an enclosing caller keeps control of its
    	// own.
    	boolean hasTransaction= accessor.hasTransaction();

    	try
    	{
    		if( !hasTransaction )
    			accessor.beginTransaction();

    		if (refs == DB_SAVE_ASSOCIATIONS)
    		{
    			// Writing only the associations needs a row id, because each association update
    			// binds m_dbId as its key.
    			if (m_dbId < 0)
    				throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
    			
    			// save contained objects
    	    	dbSaveDelegationSwConnector( DB_SAVE_ASSOCIATIONS );
    	    	dbSaveTargetPPort( DB_SAVE_ASSOCIATIONS );
    	    	dbSaveContextComponent( DB_SAVE_ASSOCIATIONS );
    	    	dbSaveAssemblySwConnector( DB_SAVE_ASSOCIATIONS );
    		}

    		else if (m_dbId < 0)
    		{
    			// The insert writes only the type column. The ID comes from the database and is
    			// read back with queryId.
    			PreparedStatement insertSingleAttributes= accessor.getPreparedStatement("PPortInCompositionInstanceRef_insertSingleAttributes");

    			try
    			{
    				if (insertSingleAttributes == null)
    					insertSingleAttributes= accessor.createPreparedStatement("PPortInCompositionInstanceRef_insertSingleAttributes", accessor.createInsertRow("SWC2_PortInCompositionTypeInstanceRef", "PortInCompositionTypeInstanceRef_Type", new String[] {}));

    				// The discriminator lets the loaders map this row back to this class through
    				// the factory.
    				insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

    				// Anything other than exactly one inserted row is queued as a failure. The
    				// return leaves an owned transaction open, so finally rolls it back.
    				if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
    				{
    					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "  + getClass().getSimpleName() +  " to database"));
    					return;
    				}

    				// The id is assigned before custom attributes and associations are saved,
    				// since those writes use m_dbId as their key.
    				m_dbId= accessor.queryId();
    			}
    			catch (TresosDBException e)
    			{
    				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    				return;
    			}

    	    	dbSaveCustomAttributes();

    	    	// Cache registration follows the insert so that loaders asking for this id get
    	    	// this object, not a second copy.
    	    	accessor.getPersistentEntityCache().addEntity(this);
    	    	
    	    	// save contained objects if it is requested
    	    	if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
    	    	{
    		    	// References are written only when bit 2 of refs is set. With refs == DB_SAVE_ENTITY the
    		    	// row is created without them.
    		    	dbSaveDelegationSwConnector( DB_SAVE_ASSOCIATIONS );
    		    	dbSaveTargetPPort( DB_SAVE_ASSOCIATIONS );
    		    	dbSaveContextComponent( DB_SAVE_ASSOCIATIONS );
    		    	dbSaveAssemblySwConnector( DB_SAVE_ASSOCIATIONS );
    	    	}
    		}

    		else
    		{
    	    	// The update rewrites only the discriminator. Parameter 1 is the type value and
    	    	// parameter 2 is the row id.
    	    	PreparedStatement updateSingleAttributes= accessor.getPreparedStatement("PPortInCompositionInstanceRef_updateSingleAttributes");

    	    	try
    	    	{
    	    		if (updateSingleAttributes == null)
    	    			updateSingleAttributes= accessor.createPreparedStatement("PPortInCompositionInstanceRef_updateSingleAttributes", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", "PortInCompositionTypeInstanceRef_Type", new String[] {}));

    	    		updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
    	    		updateSingleAttributes.setLong(2, m_dbId);

    	    		// If no row or several rows are touched, the failure is queued and the owned
    	    		// transaction is rolled back in finally.
    	    		if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
    	    		{
    	    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC2_PortInCompositionTypeInstanceRef"));
    	    			return;
    	    		}
    	    	}
    	    	catch (TresosDBException e)
    	    	{
    	    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	    		return;
    	    	}

    		}

    		// Reaching the commit means every branch above finished without an early return.
    		if( !hasTransaction )
    			accessor.commitTransaction();
    	}
    	catch (SQLException e)
    	{
    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		return;
    	}
    	finally
    	{
    		// The transaction is still open here only when the commit was not reached, through an
    		// early return or an exception, so the partial insert or update is undone.
    		if( !hasTransaction && accessor.hasTransaction() )
    			accessor.rollbackTransaction(); // rollback inserts
    	}
    }
    
    /**
     * Deletes object from database.
     *
     * Data of object and own parts is deleted from database.
     * Association between PPortInCompositionInstanceRef and the objects connected by its attributes are removed.
     * Associated objects are not deleted.
     * If object was not in the database, nothing is done.
     *
     * @exception TresosDBException
     */
    @Override
    public void dbDelete() throws TresosDBException
    {
    	// A non-stored entity has no row and no column values to clear, so nothing is done.
    	if (!dbIsPersistent())
    		return;
    
    	// Remove all references before deleting this object
    	unsetAllTargetPPort( );
    	// The assembly connector is cleared last. Its unset path calls dbDelete again, which
    	// re-runs this method in full, and the check below then stops the outer call from deleting
    	// a second time.
    	unsetAllContextComponent( );
    	unsetAllDelegationSwConnector( );
    	unsetAllAssemblySwConnector( );
    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    		return;

    	// Custom attributes are removed before the row and before the transaction starts.
    	dbDeleteCustomAttributes();
    	
    	DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();

    	boolean hasTransaction= accessor.hasTransaction();

    	try
    	{
    		if( !hasTransaction )
    			accessor.beginTransaction();

    		try
    		{
    			PreparedStatement removeSingleAttributes= accessor.getPreparedStatement("PPortInCompositionInstanceRef_removeSingleAttributes");
    			if (removeSingleAttributes == null)
    				removeSingleAttributes= accessor.createPreparedStatement("PPortInCompositionInstanceRef_removeSingleAttributes", accessor.deleteRowById("SWC2_PortInCompositionTypeInstanceRef", "ID"));

    			// The row is deleted by its id. The number of deleted rows is not examined.
    			removeSingleAttributes.setLong(1, m_dbId);

    			accessor.executeUpdate(removeSingleAttributes);
    		}
    		catch (TresosDBException e)
    		{
    			// A failed delete is queued, but the code continues, so the entity is still
    			// removed from the cache and reset below.
    			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    		}

    		if( !hasTransaction )
    			accessor.commitTransaction();
    	}
    	catch (SQLException e)
    	{
       		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
    	}
    	finally
    	{
    		if( !hasTransaction && accessor.hasTransaction() )
    			accessor.rollbackTransaction(); // rollback deletes
    	}

    	// remove entity from cache
    	accessor.getPersistentEntityCache().removeEntity(this);
    	
    	// set id invalid and tresosDB to null because of deletion
    	m_tresosDB= null;
    	// -1 is the marker that every m_dbId < 0 check in this class treats as not stored.
    	m_dbId= -1;
    }

    @Override
    public ITresosDBFactory dbGetFactory()
    {
    	// Every instance reports the same factory singleton that computed the discriminator.
    	return TresosDBFactory.getInstance();
    }

    // --------------------------------------------------------------------------
    //  Access to single associations
    // --------------------------------------------------------------------------
    // targetPPort

	private IAbstractProvidedPortPrototype m_targetPPort= null;

	/**
	* Internal set method for IPPortInCompositionInstanceRef.
	*
	* @param targetPPort Value to be set
	*/
	protected void setTargetPPort_( IAbstractProvidedPortPrototype targetPPort )
	{
		// The internal setter applies the same load, cross-database check and column update as the
		// public one.
		setTargetPPort( targetPPort );
	}

	/**
	* Internal get method for IPPortInCompositionInstanceRef.
	*
	* @return Value to be read
	*/
	protected AbstractProvidedPortPrototype getTargetPPort_() 
	{
		// Loading comes first so the field reflects the database, then references to entities that
		// are no longer stored are dropped.
		dbLoadTargetPPort(false);
		checkTargetPPort();
		
		// The cast assumes the stored port is the AbstractProvidedPortPrototype implementation.
		return (AbstractProvidedPortPrototype) m_targetPPort;
	}

	/**
	 * The order matters: load, compare, check, clear the old column, assign, then write the new
	 * column. Skipping the load could compare against an empty field and overwrite a stored value
	 * unseen.
	 */
	@Override
	public void setTargetPPort(IAbstractProvidedPortPrototype targetPPort) throws TresosDBException
	{
		// Force loading of target, because setting another target might be wrong, if target was not initialized before
		dbLoadTargetPPort(false);

		// Setting the same object again writes nothing. Setting null when the field is already
		// null does nothing either.
		if( m_targetPPort == targetPPort )
			return;

		checkSetTargetPPort(targetPPort);
		
		// Clearing the old value also resets the written flag. dbSetTargetPPort writes only while
		// that flag is false, so without this reset the new id would never be stored.
		if( m_targetPPort != null )
			dbUnsetTargetPPort(m_targetPPort);

		m_targetPPort= targetPPort;

		// Null needs no write because the old column was already cleared above.
		if( m_targetPPort != null )
			dbSetTargetPPort(m_targetPPort);
	}
	
	private void checkSetTargetPPort(final IAbstractProvidedPortPrototype targetPPort) throws TresosDBException
	{
		if (targetPPort == null)
			return;
		
		// The cross-database check applies only when both sides have a database. An entity that is
		// not yet stored, on either side, passes.
		if (dbGetTresosDB() != null && targetPPort.dbGetTresosDB() != null && dbGetTresosDB() != targetPPort.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllTargetPPort() throws TresosDBException
	{
		// Clearing goes through the public setter, so the column is set to NULL when this entity
		// is stored.
		setTargetPPort(null);
	}

	@Override
	public IAbstractProvidedPortPrototype getTargetPPort() throws TresosDBException
	{
		dbLoadTargetPPort(false);
		// The staleness check can itself call setTargetPPort(null), so a getter may write to the
		// database.
		checkTargetPPort();

		return m_targetPPort;
	}

	@Override
	public IAbstractProvidedPortPrototype getValidTargetPPort() throws TresosDBException
	{
		// A null target makes the valid getter throw instead of returning null.
		if (!isTargetPPortValid())
			throw newInvalidQueryException("TargetPPort");
		
		return getTargetPPort();
	}
	
	@Override
	public boolean isTargetPPortValid() throws TresosDBException
	{
		dbLoadTargetPPort(false);
		checkTargetPPort();

		return m_targetPPort != null;
	}
	
	@Override
	public boolean isTargetPPortOptional()
	{
		// The reference may be empty, so isTargetPPortValid returning false is a normal state.
		return true;
	}
	
	private void checkTargetPPort() throws TresosDBException
	{
		// For an entity that is not stored, the field is kept as is even if the target is not
		// stored either.
		if (!dbIsPersistent())
			return;
		
		// A target that has lost its row is dropped through the setter, which also sets the column
		// to NULL.
		if (m_targetPPort != null && !m_targetPPort.dbIsPersistent())
			setTargetPPort(null);
	}
	
	private void dbSetTargetPPort(final IAbstractProvidedPortPrototype targetPPort) throws TresosDBException
	{
		// Direct sets always use DB_SAVE_BOTH. Saves call the two-argument form with their own ref
		// value.
		dbSetTargetPPort(targetPPort, DB_SAVE_BOTH);
	}

	/**
	 * True once the column is known to hold the current target, either written by dbSetTargetPPort
	 * or read by dbLoadTargetPPort. dbUnsetTargetPPort clears it.
	 */
	private boolean m_dbIsSetTargetPPort= false;

	private void dbSetTargetPPort(final IAbstractProvidedPortPrototype targetPPort, int ref) throws TresosDBException
	{
		// For an entity that is not stored only the field changes. dbSave writes the column later
		// through dbSaveTargetPPort once the row exists.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// The target must already be stored, because its row id is what goes into the
				// column. Otherwise an exception names this entity's path.
				if( !targetPPort.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "PPortInCompositionInstanceRef",
							"targetPPort", getNearestIdentifiableAsPath(), "IAbstractProvidedPortPrototype" ) );

				// If the flag is already set the update is skipped. For example, a second save
				// after a load writes nothing for this slot.
				if( !m_dbIsSetTargetPPort )
				{
					long otherId= targetPPort.dbGetId();
		
					PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbSetTargetPPort");
					try
					{
						if (query == null)
							query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbSetTargetPPort", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null, new String[] {"PPortInCompositionInstanceRef_TargetPPort_ID"} ));
		
						// Parameter 1 is the target's row id for the column, and parameter 2 is
						// this row's id in the WHERE clause.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
		
						dbExecuteUpdate(query);
		
						// The flag is set only after the update succeeds, so a failed write is
						// tried again on the next set or save.
						m_dbIsSetTargetPPort= true;
					}
					catch (SQLException e)
					{
						// Write failures are queued, not thrown, and the flag stays false.
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetTargetPPort(final IAbstractProvidedPortPrototype targetPPort)
	{
		// The column is set to NULL only if it was known to hold a value. Otherwise there is
		// nothing stored to clear.
		if (dbIsPersistent() && m_dbIsSetTargetPPort)
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				// The set statement is reused, with NULL bound where the id would go.
				PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbSetTargetPPort");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbSetTargetPPort", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null, new String[] {"PPortInCompositionInstanceRef_TargetPPort_ID"} ));

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is reset even for an entity that is not stored, so a later save writes the new
		// value.
		m_dbIsSetTargetPPort= false;
	}
	
	protected void dbLoadTargetPPort( final boolean recurse )
	{
		// An entity that is not stored has no row to join against, and its field is kept as is.
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache= accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// The loaded flag is kept per entity type and association slot: 0 here, 1 for
			// contextComponent, 2 for assemblySwConnector. Once it is set, no query runs unless
			// recurse forces a reload. The slots must stay distinct, or one association
			// would mark another as loaded.
			if( !recurse && cache.isLoaded(dbGetType(), 0) )
				return;

			// The same attribute list goes into the join statement and to the port loader, so both
			// agree on which columns the rows carry.
			List<String> dbLoadAttributesTargetPPort= Arrays.asList(new String[] {"category", "uuid", "shortName"});

			PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbLoadTargetPPort");
			try
			{
				// The join links port rows to instance-ref rows through TargetPPort_ID. The port
				// loader then returns pairs of the referring instance-ref id and the loaded port
				// in referencedIds.
				if (query == null)
					query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbLoadTargetPPort", accessor.createSelectIdsFromJoin("SWC2_PortPrototype", "ID", "PortPrototype_Type", "SWC2_PortInCompositionTypeInstanceRef", "ID", "PPortInCompositionInstanceRef_TargetPPort_ID", dbLoadAttributesTargetPPort.toArray(new String[dbLoadAttributesTargetPPort.size()])));

				List<Pair<Long, IAbstractProvidedPortPrototype>> referencedIds= new ArrayList<Pair<Long, IAbstractProvidedPortPrototype>>();
				// Recurse is passed on, so a forced reload also loads what each port references.
				AbstractProvidedPortPrototype.dbClassLoadAbstractProvidedPortPrototype(m_tresosDB, query, dbLoadAttributesTargetPPort, recurse, referencedIds);

				// Set targetPPort in all referring PPortInCompositionInstanceRef objects
				m_targetPPort= null;
				
				// A full class load runs at most once per call. Example: with pairs (5, portA) and
				// (6, portB) and neither ref cached, id 5 triggers the load, and id 6 is then
				// found in the cache.
				boolean isDbClassLoadPPortInCompositionInstanceRef= false;
				for( Pair<Long, IAbstractProvidedPortPrototype> referencedId : referencedIds )
				{
					long id= referencedId.getFirst();

					// The referring instance is looked up in the cache by this type and the
					// referring row id.
					IPPortInCompositionInstanceRef other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					if( other == null && !isDbClassLoadPPortInCompositionInstanceRef)
					{
						// Object not cached yet: load all PPortInCompositionInstanceRef objects once
						dbClassLoadPPortInCompositionInstanceRef(m_tresosDB, false);
						isDbClassLoadPPortInCompositionInstanceRef= true;
						other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					}

					// instanceof also filters out null, for example when the id is still not
					// cached after the class load, and leaves such ids unassigned.
					if (other instanceof PPortInCompositionInstanceRef)
					{
						PPortInCompositionInstanceRef l= ((PPortInCompositionInstanceRef) other);

						// Reference can be directly initialized because database is sure to hold exactly one reference
						l.m_targetPPort= (IAbstractProvidedPortPrototype) referencedId.getLast();
						// Marking the value as written means a later save or set of the same
						// target skips the update.
						l.m_dbIsSetTargetPPort= true;
					}
				}

				// The slot is marked loaded only after every pair is applied. If an exception is
				// thrown the flag stays unset and the next access queries again.
				cache.setLoaded(dbGetType(), 0);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveTargetPPort(int ref) throws TresosDBException
	{
		// Only a stored entity with a target is written, and the written flag can still turn this
		// into no update.
		if (dbIsPersistent() && m_targetPPort != null)
			dbSetTargetPPort(m_targetPPort, ref);
	}

    // --------------------------------------------------------------------------
    //  Access to single associations
    // --------------------------------------------------------------------------
    // contextComponent

	private ISwComponentPrototype m_contextComponent= null;

	/**
	* Internal set method for IPPortInCompositionInstanceRef.
	*
	* @param contextComponent Value to be set
	*/
	protected void setContextComponent_( ISwComponentPrototype contextComponent )
	{
		// The internal setter runs the same checks and column updates as the public one.
		setContextComponent( contextComponent );
	}

	/**
	* Internal get method for IPPortInCompositionInstanceRef.
	*
	* @return Value to be read
	*/
	protected SwComponentPrototype getContextComponent_() 
	{
		// The load runs first, then references to component prototypes that are no longer stored
		// are dropped.
		dbLoadContextComponent(false);
		checkContextComponent();
		
		return (SwComponentPrototype) m_contextComponent;
	}

	/**
	 * The sequence matches setTargetPPort: load, compare, check, clear the old column, assign,
	 * write the new column.
	 */
	@Override
	public void setContextComponent(ISwComponentPrototype contextComponent) throws TresosDBException
	{
		// Force loading of target, because setting another target might be wrong, if target was not initialized before
		dbLoadContextComponent(false);

		if( m_contextComponent == contextComponent )
			return;

		checkSetContextComponent(contextComponent);
		
		// Clearing resets m_dbIsSetContextComponent, which is what lets dbSetContextComponent
		// write the new id.
		if( m_contextComponent != null )
			dbUnsetContextComponent(m_contextComponent);

		m_contextComponent= contextComponent;

		if( m_contextComponent != null )
			dbSetContextComponent(m_contextComponent);
	}
	
	private void checkSetContextComponent(final ISwComponentPrototype contextComponent) throws TresosDBException
	{
		if (contextComponent == null)
			return;
		
		// Only two entities that both have a database are compared. Either side without one
		// passes.
		if (dbGetTresosDB() != null && contextComponent.dbGetTresosDB() != null && dbGetTresosDB() != contextComponent.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllContextComponent() throws TresosDBException
	{
		// Clearing goes through the public setter, so a stored entity gets NULL in its context
		// column.
		setContextComponent(null);
	}

	@Override
	public ISwComponentPrototype getContextComponent() throws TresosDBException
	{
		dbLoadContextComponent(false);
		// This staleness check may call setContextComponent(null) and therefore write to the
		// database.
		checkContextComponent();

		return m_contextComponent;
	}

	@Override
	public ISwComponentPrototype getValidContextComponent() throws TresosDBException
	{
		// The valid getter throws instead of returning null when no context is set.
		if (!isContextComponentValid())
			throw newInvalidQueryException("ContextComponent");
		
		return getContextComponent();
	}
	
	@Override
	public boolean isContextComponentValid() throws TresosDBException
	{
		dbLoadContextComponent(false);
		checkContextComponent();

		return m_contextComponent != null;
	}
	
	@Override
	public boolean isContextComponentOptional()
	{
		return true;
	}
	
	private void checkContextComponent() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// A context prototype that has lost its row is dropped, and the column is set to NULL.
		if (m_contextComponent != null && !m_contextComponent.dbIsPersistent())
			setContextComponent(null);
	}
	
	private void dbSetContextComponent(final ISwComponentPrototype contextComponent) throws TresosDBException
	{
		dbSetContextComponent(contextComponent, DB_SAVE_BOTH);
	}

	/**
	 * True once the context column is known to hold the current value, whether written here or
	 * read by the loader.
	 */
	private boolean m_dbIsSetContextComponent= false;

	private void dbSetContextComponent(final ISwComponentPrototype contextComponent, int ref) throws TresosDBException
	{
		// For an entity that is not stored only the field is set. dbSaveContextComponent writes it
		// after the insert.
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();

			synchronized (accessor)
			{
				// The referenced prototype must be stored, because its id is written into the
				// column.
				if( !contextComponent.dbIsPersistent() )
					throw new TresosDBException( TresosDBException.CODE_STATE,
							TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY( "PPortInCompositionInstanceRef",
							"contextComponent", getNearestIdentifiableAsPath(), "ISwComponentPrototype" ) );

				if( !m_dbIsSetContextComponent )
				{
					long otherId= contextComponent.dbGetId();
		
					PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbSetContextComponent");
					try
					{
						if (query == null)
							query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbSetContextComponent", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null, new String[] {"PPortInCompositionInstanceRef_ContextComponent_ID"} ));
		
						// Parameter 1 is the context's row id and parameter 2 is this row's id.
						query.setLong(1, otherId);
						query.setLong(2, m_dbId);
		
						dbExecuteUpdate(query);
		
						// The flag is set only after a successful write, so a failure is tried
						// again on the next set or save.
						m_dbIsSetContextComponent= true;
					}
					catch (SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
			}
		}
	}

	private void dbUnsetContextComponent(final ISwComponentPrototype contextComponent)
	{
		// NULL is written only when a value was known to be stored.
		if (dbIsPersistent() && m_dbIsSetContextComponent)
		{
			DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
			
			synchronized (accessor)
			{
				PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbSetContextComponent");
				try
				{
					if (query == null)
						query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbSetContextComponent", accessor.createUpdateRow("SWC2_PortInCompositionTypeInstanceRef", "ID", null, new String[] {"PPortInCompositionInstanceRef_ContextComponent_ID"} ));

					query.setNull(1, Types.INTEGER);
					query.setLong(2, m_dbId);

					dbExecuteUpdate(query);
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// The flag is reset unconditionally so the next value is written.
		m_dbIsSetContextComponent= false;
	}
	
	protected void dbLoadContextComponent( final boolean recurse )
	{
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache= accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// This association uses cache slot 1 of this type, and recurse forces the join to run
			// again.
			if( !recurse && cache.isLoaded(dbGetType(), 1) )
				return;

			List<String> dbLoadAttributesContextComponent= Arrays.asList(new String[] {"category", "uuid", "shortName"});

			PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbLoadContextComponent");
			try
			{
				// The component-prototype table is joined with no discriminator column. The join
				// uses ContextComponent_ID of the instance-ref table.
				if (query == null)
					query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbLoadContextComponent", accessor.createSelectIdsFromJoin("SWC2_SwComponentPrototype", "ID", null, "SWC2_PortInCompositionTypeInstanceRef", "ID", "PPortInCompositionInstanceRef_ContextComponent_ID", dbLoadAttributesContextComponent.toArray(new String[dbLoadAttributesContextComponent.size()])));

				List<Pair<Long, ISwComponentPrototype>> referencedIds= new ArrayList<Pair<Long, ISwComponentPrototype>>();
				// The prototype loader returns pairs of the referring instance-ref id and the
				// loaded prototype.
				SwComponentPrototype.dbClassLoadSwComponentPrototype(m_tresosDB, query, dbLoadAttributesContextComponent, recurse, referencedIds);

				// Set contextComponent in all referring PPortInCompositionInstanceRef objects
				m_contextComponent= null;
				
				// As for targetPPort, a cache miss loads every instance of this class at most once
				// per call.
				boolean isDbClassLoadPPortInCompositionInstanceRef= false;
				for( Pair<Long, ISwComponentPrototype> referencedId : referencedIds )
				{
					long id= referencedId.getFirst();

					IPPortInCompositionInstanceRef other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					if( other == null && !isDbClassLoadPPortInCompositionInstanceRef)
					{
						// Object not cached yet: load all PPortInCompositionInstanceRef objects once
						dbClassLoadPPortInCompositionInstanceRef(m_tresosDB, false);
						isDbClassLoadPPortInCompositionInstanceRef= true;
						other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					}

					// A referring id that is still not cached after that load is skipped.
					if (other instanceof PPortInCompositionInstanceRef)
					{
						PPortInCompositionInstanceRef l= ((PPortInCompositionInstanceRef) other);

						// Reference can be directly initialized because database is sure to hold exactly one reference
						l.m_contextComponent= (ISwComponentPrototype) referencedId.getLast();
						// The flag is set because the column is known to hold this value, so saves
						// skip the update.
						l.m_dbIsSetContextComponent= true;
					}
				}

				// The slot is marked only after all pairs are applied, so a failure leaves it
				// unset for a retry.
				cache.setLoaded(dbGetType(), 1);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveContextComponent(int ref) throws TresosDBException
	{
		// Nothing is written for an entity that is not stored or has no context. The written flag
		// may skip the update too.
		if (dbIsPersistent() && m_contextComponent != null)
			dbSetContextComponent(m_contextComponent, ref);
	}

    // --------------------------------------------------------------------------
    //  Access to single associations
    // --------------------------------------------------------------------------
    // assemblySwConnector

	private IAssemblySwConnector m_assemblySwConnector= null;

	/**
	* Internal set method for IPPortInCompositionInstanceRef.
	*
	* @param assemblySwConnector Value to be set
	*/
	protected void setAssemblySwConnector_( IAssemblySwConnector assemblySwConnector )
	{
		// The internal setter goes through the same checks and two-sided linking as the public
		// one.
		setAssemblySwConnector( assemblySwConnector );
	}

	/**
	* Internal get method for IPPortInCompositionInstanceRef.
	*
	* @return Value to be read
	*/
	protected AssemblySwConnector getAssemblySwConnector_() 
	{
		// No staleness check runs here. The connector is the parent, and only the load fills the
		// field.
		dbLoadAssemblySwConnector(false);
		
		return (AssemblySwConnector) m_assemblySwConnector;
	}

	@Override
	public void setAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
	{
		// Force loading of target, because setting another target might be wrong, if target was not initialized before
		dbLoadAssemblySwConnector(false);

		// The same connector is a no-op. Null when no connector is set is also a no-op, and
		// dbDelete relies on that when it calls itself again.
		if( m_assemblySwConnector == assemblySwConnector )
			return;

		// The checks run only on this path. nonRecursiveSetAssemblySwConnector, which is public,
		// applies no checks.
		checkSetAssemblySwConnector(assemblySwConnector);
		nonRecursiveSetAssemblySwConnector(assemblySwConnector);
	}
	
	/**
	 * Keeps both sides of the parent link consistent without calling back into the connector's
	 * public setter, which would loop between the two objects.
	 */
	public void nonRecursiveSetAssemblySwConnector(IAssemblySwConnector assemblySwConnector) throws TresosDBException
	{
		// Force loading of target, because setting another target might be wrong, if target was not initialized before
		dbLoadAssemblySwConnector(false);

		if (m_assemblySwConnector == assemblySwConnector)
			return;

		// The previous connector is kept so its provider can be detached and its row link cleared.
		IAssemblySwConnector old= m_assemblySwConnector;
		
		// The old connector is told it has no provider, through its non-recursive path.
		if (old instanceof AssemblySwConnector)
			((AssemblySwConnector) old).nonRecursiveSetProvider(null);

		if (assemblySwConnector == null)
		{
			// The field is nulled before dbUnsetAssemblySwConnector calls dbDelete. The nested
			// unset call then sees no connector and returns instead of recursing.
			m_assemblySwConnector= null;

			// For a stored entity this deletes the row, and the entity loses its id and database.
			dbUnsetAssemblySwConnector(old);

			// A detached entity has no database. The assignment and the null check below then
			// leave it without a parent.
			dbSetTresosDB(null);

		}

		m_assemblySwConnector= assemblySwConnector;

		if( m_assemblySwConnector != null )
		{
			// A connector has one provider. If another instance of this class already holds it,
			// that instance is detached first, and if it was stored this deletes its row.
			if (m_assemblySwConnector.getProvider() instanceof PPortInCompositionInstanceRef)
				((PPortInCompositionInstanceRef) m_assemblySwConnector.getProvider()).nonRecursiveSetAssemblySwConnector(null);
			
			// The new connector records this instance as its provider without calling back here.
			if (m_assemblySwConnector instanceof AssemblySwConnector)
				((AssemblySwConnector) m_assemblySwConnector).nonRecursiveSetProvider(this);

			// The entity takes the database of its new parent connector.
			dbSetTresosDB(m_assemblySwConnector.dbGetTresosDB());

			// This call writes nothing, because the link between this row and the connector is not
			// stored in this table.
			dbSetAssemblySwConnector(m_assemblySwConnector);
		}
	}
	
	private void checkSetAssemblySwConnector(final IAssemblySwConnector assemblySwConnector) throws TresosDBException
	{
		if (assemblySwConnector == null)
			return;
		
		// A stored entity without a parent is rejected as a root entity and cannot be attached to
		// a connector.
		if (dbGetTresosDB() != null && !modelHasParent())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
		
		// Entities in two different databases cannot be linked. An entity with no database on
		// either side passes.
		if (dbGetTresosDB() != null && assemblySwConnector.dbGetTresosDB() != null && dbGetTresosDB() != assemblySwConnector.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
	}
	
	protected void unsetAllAssemblySwConnector() throws TresosDBException
	{
		// Clearing goes through the public setter. For a stored entity that ends in dbDelete.
		setAssemblySwConnector(null);
	}

	@Override
	public IAssemblySwConnector getAssemblySwConnector() throws TresosDBException
	{
		// Unlike the other getters, this one has no staleness check, so a connector is returned
		// even if it is no longer stored.
		dbLoadAssemblySwConnector(false);

		return m_assemblySwConnector;
	}

	@Override
	public IAssemblySwConnector getValidAssemblySwConnector() throws TresosDBException
	{
		if (!isAssemblySwConnectorValid())
			throw newInvalidQueryException("AssemblySwConnector");
		
		return getAssemblySwConnector();
	}
	
	@Override
	public boolean isAssemblySwConnectorValid() throws TresosDBException
	{
		// Validity means only that a connector is set after loading.
		dbLoadAssemblySwConnector(false);

		return m_assemblySwConnector != null;
	}
	
	@Override
	public boolean isAssemblySwConnectorOptional()
	{
		return true;
	}
	
	private void dbSetAssemblySwConnector(final IAssemblySwConnector assemblySwConnector) throws TresosDBException
	{
		// The ref value is forwarded, but the two-argument form writes nothing.
		dbSetAssemblySwConnector(assemblySwConnector, DB_SAVE_BOTH);
	}

	// The assembly connector is the parent; no column of this table needs to be written
	private void dbSetAssemblySwConnector(final IAssemblySwConnector assemblySwConnector, int ref) throws TresosDBException
	{
	}

	// Losing the parent connector deletes this entity
	private void dbUnsetAssemblySwConnector(final IAssemblySwConnector assemblySwConnector)
	{
		dbDelete();
	}
	
	protected void dbLoadAssemblySwConnector( final boolean recurse ) throws TresosDBException
	{
		if( !dbIsPersistent() )
			return;

		DatabaseAccessor accessor= m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache= accessor.getPersistentEntityCache();

		synchronized (accessor)
		{
			// This association uses cache slot 2 of this type, and recurse forces the join to run
			// again.
			if( !recurse && cache.isLoaded(dbGetType(), 2) )
				return;

			List<String> dbLoadAttributesAssemblySwConnector= Arrays.asList(new String[] {"category", "uuid", "shortName"});

			PreparedStatement query= accessor.getPreparedStatement("PPortInCompositionInstanceRef_dbLoadAssemblySwConnector");
			try
			{
				// The connector table is joined with its SwConnector_Type discriminator through
				// AssemblySwConnector_ID.
				if (query == null)
					query= accessor.createPreparedStatement("PPortInCompositionInstanceRef_dbLoadAssemblySwConnector", accessor.createSelectIdsFromJoin("SWC2_SwConnector", "ID", "SwConnector_Type", "SWC2_PortInCompositionTypeInstanceRef", "ID", "PPortInCompositionInstanceRef_AssemblySwConnector_ID", dbLoadAttributesAssemblySwConnector.toArray(new String[dbLoadAttributesAssemblySwConnector.size()])));

				List<Pair<Long, IAssemblySwConnector>> referencedIds= new ArrayList<Pair<Long, IAssemblySwConnector>>();
				// The connector loader returns pairs of the referring instance-ref id and the
				// loaded connector.
				AssemblySwConnector.dbClassLoadAssemblySwConnector(m_tresosDB, query, dbLoadAttributesAssemblySwConnector, recurse, referencedIds);

				// Set assemblySwConnector in all referring PPortInCompositionInstanceRef objects
				m_assemblySwConnector= null;
				
				// As for the other associations, a cache miss loads all instances of this class at
				// most once per call.
				boolean isDbClassLoadPPortInCompositionInstanceRef= false;
				for( Pair<Long, IAssemblySwConnector> referencedId : referencedIds )
				{
					long id= referencedId.getFirst();

					IPPortInCompositionInstanceRef other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					if( other == null && !isDbClassLoadPPortInCompositionInstanceRef)
					{
						// Object not cached yet: load all PPortInCompositionInstanceRef objects once
						dbClassLoadPPortInCompositionInstanceRef(m_tresosDB, false);
						isDbClassLoadPPortInCompositionInstanceRef= true;
						other= (IPPortInCompositionInstanceRef) cache.<IPPortInCompositionInstanceRef>getEntity(dbGetType(), id);
					}

					if (other instanceof PPortInCompositionInstanceRef)
					{
						// No written flag exists for this association, because its set method
						// writes nothing.
						PPortInCompositionInstanceRef l= ((PPortInCompositionInstanceRef) other);

						// Reference can be directly initialized because database is sure to hold exactly one reference
						l.m_assemblySwConnector= (IAssemblySwConnector) referencedId.getLast();
					}
				}

				// The slot is marked only after all pairs are applied, so a failure leaves it
				// unset for a retry.
				cache.setLoaded(dbGetType(), 2);
			}
			catch (TresosDBException e)
			{
				// A load failure is queued and the slot stays unmarked.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
		}
	}
	
	protected void dbSaveAssemblySwConnector(int ref) throws TresosDBException
	{
		// Calling dbSetAssemblySwConnector keeps the same save pattern as the other associations,
		// though nothing is written for this one.
		if (dbIsPersistent() && m_assemblySwConnector != null)
			dbSetAssemblySwConnector(m_assemblySwConnector, ref);
	}

    // --------------------------------------------------------------------------
    //  Model operations
    // --------------------------------------------------------------------------

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // A static list of five entity types this class declares as possible parents.
        // modelGetParent checks only the two connector kinds.
        return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class, IAssemblySwConnector.class, ICompositionSwComponentType.class, IDelegationSwConnector.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {
    	IClassEntity parent= null;
    	
    	// The delegation connector is checked first, so if both connectors are set it is reported
    	// as the parent. Both getters may run a database load.
    	if ((parent= (IClassEntity) getDelegationSwConnector()) != null)
    		return parent;
    	// If neither connector is set the entity has no parent. checkSetAssemblySwConnector treats
    	// that as a root when the entity is stored.
    	if ((parent= (IClassEntity) getAssemblySwConnector()) != null)
    		return parent;

    	return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
    	// This calls the full parent lookup, so it can trigger association loads.
    	return modelGetParent() != null;
    }
    
    @Override
    public IClassEntity newInstance()
    {
        // The new instance has no database and no id until dbSave inserts it.
        return new PPortInCompositionInstanceRef();
    }
    
    /**
     * With no identification attributes, null is returned whatever entity is passed.
     */
    @Override
    public String modelGetName(final IClassEntity entity)
	{
    	// Objects of this class do not have identification attributes
    	return null;
	}
	
    public boolean modelAcceptsChilds()
    {
    	// This entity never accepts child entities. Every child-name method below throws for any
    	// name.
    	return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
    	// The empty list is immutable, so callers cannot add child names to it.
    	return Collections.<String>emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
    	// A new empty list is returned on each call, because there are no children to collect.
    	List<IClassEntity> results= new LinkedList<IClassEntity>();
    	
    	return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
    	// Any name gives an empty list here instead of the exception that the other child methods
    	// throw.
    	return new LinkedList<IClassEntity>();
    }

    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
    	switch( name )
    	{
    		// A switch with only a default case throws for every name, including names that would
    		// be valid for other entities.
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    @Override
    public boolean modelIsSingleValueChild(String name)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    /**
     * Cached reference-name list shared by all instances and filled on first use.
     */
    private static List<String> s_modelReferenceNames= null;

    public Class<?> modelGetChildType(String name)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type "+name );
    	}
    }

    @Override
    public List<String> modelGetReferenceNames()
    {
    	// Lazy filling is not synchronized. Two threads may each build the list, and both lists
    	// hold the same names.
    	if( s_modelReferenceNames == null )
    	{
    		// Only targetPPort and contextComponent are references. The connectors are parents,
    		// not references.
    		List<String> modelReferenceNames= Arrays.<String>asList("targetPPort", "contextComponent");
    		s_modelReferenceNames= Collections.<String>unmodifiableList(modelReferenceNames);
    	}

    	return s_modelReferenceNames;
    }

    /**
     * Each getter runs twice. After the first load sets the cache flag, the second call does no
     * query, though the staleness check runs again.
     */
    public List<IClassEntity> modelGetReferences()
    {
    	List<IClassEntity> results= new LinkedList<IClassEntity>();
    	
    	if( getTargetPPort() != null )
    		results.add( (IClassEntity) getTargetPPort() );
    	if( getContextComponent() != null )
    		results.add( (IClassEntity) getContextComponent() );

    	return results;
    }

    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
    	List<IClassEntity> results= new LinkedList<IClassEntity>();

    	// Unknown names throw instead of returning an empty list.
    	switch( name )
    	{
    		case "targetPPort":
    		{
    	    	if( getTargetPPort() != null )
    	    		results.add( (IClassEntity) getTargetPPort() );
    	    	break;
    		}

    		case "contextComponent":
    		{
    	    	if( getContextComponent() != null )
    	    		results.add( (IClassEntity) getContextComponent() );
    	    	break;
    		}

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
    	}

    	return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
    	switch( name )
    	{
    		// Neither reference may be split across ATP splits.
    		case "targetPPort": return false;
    		case "contextComponent": return false;

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
    	}
    }

    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
    	switch( name )
    	{
    		// Both references are marked as taken from the AUTOSAR schema.
    		case "targetPPort": return true;
    		case "contextComponent": return true;

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
    	}
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
    	switch( name )
    	{
    		// Both references hold a single value, so they have no order.
    		case "targetPPort": return false;
    		case "contextComponent": return false;

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type "+name );
    	}
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
		switch( name )
		{
			case "targetPPort":
			{
				// The type is checked before the setter, so a wrong type throws without changing
				// the field.
				if( !(ref instanceof IAbstractProvidedPortPrototype) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractProvidedPortPrototype.class.getSimpleName() );
				else
					setTargetPPort( (IAbstractProvidedPortPrototype) ref );
				break;
			}

			case "contextComponent":
			{
				if( !(ref instanceof ISwComponentPrototype) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentPrototype.class.getSimpleName() );
				else
					setContextComponent( (ISwComponentPrototype) ref );
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
		}

    }

    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
		switch( name )
		{
			case "targetPPort":
			{
				// The passed ref is only type-checked. The slot is cleared whatever entity it
				// names, including one that is not the current target.
				if( !(ref instanceof IAbstractProvidedPortPrototype) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+IAbstractProvidedPortPrototype.class.getSimpleName() );
				else
					setTargetPPort( null );
				break;
			}

			case "contextComponent":
			{
				// As for targetPPort, any ISwComponentPrototype clears the context, not only the
				// one that is set.
				if( !(ref instanceof ISwComponentPrototype) )
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from "+ISwComponentPrototype.class.getSimpleName() );
				else
					setContextComponent( null );
				break;
			}

			default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
		}

    }

    @Override
    public boolean modelIsSingleValueReference(String name)
    {
    	switch( name )
    	{
    		// Both references hold at most one entity.
    		case "targetPPort": return true;
    		case "contextComponent": return true;

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
    	}
    }

    public Class<?> modelGetReferenceType(String name)
    {
    	switch( name )
    	{
    		// The declared type is the interface, matching the check in modelAddReference.
    		case "targetPPort": return IAbstractProvidedPortPrototype.class;
    		case "contextComponent": return ISwComponentPrototype.class;

    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association "+name );
    	}

    }

    @Override
    public List<String> modelGetAttributeNames()
	{
		// This class has no model attributes. The attribute methods below reject any name.
		return Collections.<String>emptyList();
	}
	
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Every attribute name is rejected, since none exist.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name+" is not an attribute" );
	}

	public List<Object> modelGetAttributes()
	{
		// A new empty list is returned on each call.
		List<Object> results= new LinkedList<Object>();
		
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
    	switch( name )
    	{
    		// Any name throws, because the switch has only a default case.
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
    	}
    }

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
    	}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
    	}
	}

    public Class<?> modelGetAttributeType(String name)
    {
    	switch( name )
    	{
    		default: throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+name );
    	}
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this entity. It runs the inherited checks first and
		// then the class-specific one.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyPPortInCompositionInstanceRef(this, status);
		}
		else
		{
			if (verifier == null)
			{
				// A null verifier is reported as missing and an incompatible one is reported by
				// class name. When status is null, nothing is recorded.
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef"));
			}
			else
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef"));
		}
	}

	// --------------------------------------------------------------------------
    //  Custom attribute definitions
    // --------------------------------------------------------------------------

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type together with this entity's name,
		// so they are shared by all instances.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "PPortInCompositionInstanceRef");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(final String attributeName)
	{
		// An attribute name is resolved in the same registry and under the same entity name as the
		// full map.
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "PPortInCompositionInstanceRef", attributeName);
	}
}
