/*
 * Maps one BSW mode element of a diagnostic environmental condition onto a row of
 * DIA2_DiagnosticEnvModeElement, with its concrete type given by the DiagnosticEnvModeElement_Type
 * column, and owns at most one mode instance-ref child whose row in
 * BSW2_ModeInBswModuleDescriptionInstanceRef points back to this element. The static loaders run a
 * prepared statement, reuse cached instances or build new ones through reflective constructors
 * that call dbLoad to read the short name, and can then pull in each element's parent and mode
 * through dbLoadReferenced. dbSave inserts or updates the row, joining the caller's transaction or
 * opening its own, and then writes the mode's back-pointer. dbDelete detaches the child and parent
 * before removing the row. The model* methods expose the single "mode" child and the "shortName"
 * attribute by name for generic tools, and verify hands the element to an AbstractVerifier.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Persistence and model-access implementation behind IDiagnosticEnvBswModeElement; instances share
 * identity through the accessor's PersistentEntityCache, so a loaded row is represented by at most
 * one cached object per database.
 */
public class DiagnosticEnvBswModeElement extends AbstractDiagnosticEnvModeElement
                                         implements IPersistentEntity,
                                                    IIdentifiableClassEntity,
                                                    IDiagnosticEnvBswModeElement,
                                                    IConstants,
                                                    IModelElementNames
{

   /*******************************************************
    * Constructor(s)
    *******************************************************/

    /**
     * Default constructor.
     */
    protected DiagnosticEnvBswModeElement() {
        // Nothing to be done
    }

    /**
     * Constructor with a mandatory shortName attribute.
     */
    public DiagnosticEnvBswModeElement( String shortName ) {
        // A null or empty short name is rejected before it is stored; the identifiable loader
        // later keys its map on this value.
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
    }


    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends IEntity> getClassType() {
        // Reports the public interface rather than this implementation class, so type checks by
        // callers match the API type.
        return IDiagnosticEnvBswModeElement.class;
    }

    /**
     * Factory type string for this exact class, computed when the class initializes; it is written
     * into the type column on insert and update and must match that column exactly in dbLoad,
     * while the factory maps it back to a class in the reflective loader.
     */
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticEnvBswModeElement.class );

   /*******************************************************
    * DB Load methods
    *******************************************************/

    /**
     * Loads the object from the database.
     * 
     * @param tresosDB is the TresosDB from where the object should be loaded.
     * 
     * @param id is the database ID of the object that should be loaded.
     * 
     * @exception TresosDBException is thrown when database access failed.
     */
    @Deprecated
    public DiagnosticEnvBswModeElement( TresosDB tresosDB, long id ) {
        // dbClassLoadCreateClassDiagnosticEnvBswModeElement finds this (TresosDB, long)
        // constructor through getConstructor, so it must stay public with exactly these parameter
        // types; both fields are set first because dbLoad throws when either is missing.
        m_tresosDB = tresosDB;
        m_dbId = id;
        // The boolean from dbLoad is discarded, so the object is still constructed when no
        // matching row exists or the type column holds another discriminator.
        dbLoad();
    }

    /**
     * Loads the object from the database using a ResultSet and a list of attributes that have to be loaded.
     * 
     * @param tresosDB is the TresosDB from where the object should be loaded.
     * 
     * @param id is the database ID of the object that should be loaded.
     * 
     * @param result is a ResultSet from where the object should be loaded.
     * 
     * @param attributes is a list of attribute names that exist in the query result set.
     * 
     * @exception TresosDBException is thrown when database access failed.
     */
    @Deprecated
    public DiagnosticEnvBswModeElement( TresosDB tresosDB, long id, ResultSet result, List<String> attributes ) {
        // Chosen reflectively when an attribute list is given; the ResultSet must already sit on
        // this object's row, because dbLoad reads it without calling next() and leaves it open for
        // the caller's loop.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }



    @Override
    public void dbSetTresosDB( TresosDB tresosDB ) {
        // The identity check ends early when the element already belongs to this database, which
        // also stops repeated propagation.
        if( m_tresosDB == tresosDB ) {
            return;
        }
        super.dbSetTresosDB( tresosDB );
        // The owned mode child moves with its parent, keeping both in one database; checkSetMode
        // and dbSave reject links across databases.
        if( m_mode != null ) {
            ((AbstractARObject) m_mode).dbSetTresosDB( tresosDB );
        }
    }



    /**
     * DB Helper method to load all instances of this class from the database.
     */
    public static LinkedHashSet<IDiagnosticEnvBswModeElement> dbClassLoadDiagnosticEnvBswModeElement( TresosDB tresosDB, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached in the accessor under a name, so the SQL is built only on
        // the first call; the id selection has no attribute list and returns only ID and type
        // columns, and rows of other types are dropped per row by the create helper.
        PreparedStatement selectIds = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_selectIds" );
        if( selectIds == null ) {
            selectIds = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_selectIds", accessor.createSelectIds( "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", null ) );
        }
        return dbClassLoadDiagnosticEnvBswModeElement( tresosDB, selectIds, null, recurse );
    }



    /**
     * DB Helper method to load a class from the database for a source entity.
     */
    public static IDiagnosticEnvBswModeElement dbClassLoadDiagnosticEnvBswModeElement( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // The statement is built and registered under its name on every call here, rather than
        // looked up first as the other loaders do.
        PreparedStatement selectClassById = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_selectClassById", accessor.createSelectRowById( "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", null ) );
        try {
            selectClassById.setLong( 1, id );
        } catch( SQLException e ) {
            // A failed parameter bind queues a FAILED_SELECT error and yields null instead of
            // throwing.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
        LinkedHashSet<IDiagnosticEnvBswModeElement> loadedClasses = dbClassLoadDiagnosticEnvBswModeElement( tresosDB, selectClassById, null, recurse );
        // Yields the first element in result order, or null when no row matched or the row's
        // discriminator does not map to this interface.
        return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
    }



    @SuppressWarnings("unchecked")
    public static LinkedHashSet<IDiagnosticEnvBswModeElement> dbClassLoadDiagnosticEnvBswModeElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Delegates with no referrer list, so the last result column is never read as a referring
        // ID.
        return dbClassLoadDiagnosticEnvBswModeElement( tresosDB, statement, attributes, recurse, null );
    }

    public static LinkedHashSet<IDiagnosticEnvBswModeElement> dbClassLoadDiagnosticEnvBswModeElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnvBswModeElement>> referingIds ) {
        // LinkedHashSet keeps the result-row order, and a cached instance returned twice appears
        // only once.
        LinkedHashSet<IDiagnosticEnvBswModeElement> classes = new LinkedHashSet<IDiagnosticEnvBswModeElement>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The query and the walk over its rows run under the accessor's lock, so loaders on
            // the same database do not interleave; the recursive reference loading below runs
            // after the lock is released.
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    // A query failure is queued and the empty set is returned; callers get no
                    // exception.
                    return classes;
                }
                if( result == null ) {
                    return classes;
                }

                // When referrer IDs are requested, the referring entity's ID is read from the last
                // result column; for example, with columns ID, type and referrer the count is 3
                // and getLong(3) reads the referrer.
                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    IDiagnosticEnvBswModeElement o = dbClassLoadCreateClassDiagnosticEnvBswModeElement( tresosDB, result, attributes );
                    if( o == null ) {
                        // A null result means the row's type is not this interface, or an SQL
                        // error was already queued by the helper; the row is skipped.
                        continue;
                    }
                    classes.add( o );

                    if( referingIds != null ) {
                        referingIds.add( new Pair<Long, IDiagnosticEnvBswModeElement>( new Long( result.getLong( columns ) ), o ) );
                    }
                }

                // The result set is closed only on the normal path; an SQLException inside the
                // loop jumps to the catch below, which queues the error and returns the elements
                // gathered so far.
                result.close();
            }

            // With recurse set, each loaded element then loads its parent link and mode link
            // through dbLoadReferenced.
            if( recurse ) {
                for( IDiagnosticEnvBswModeElement o : classes ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }


    public static LinkedHashMap<String, IDiagnosticEnvBswModeElement> dbClassLoadIdentifiableDiagnosticEnvBswModeElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse ) {
        // Same delegation as the set loader, with no referrer list requested.
        return dbClassLoadIdentifiableDiagnosticEnvBswModeElement( tresosDB, statement, attributes, recurse, null );
    }

    public static LinkedHashMap<String, IDiagnosticEnvBswModeElement> dbClassLoadIdentifiableDiagnosticEnvBswModeElement( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticEnvBswModeElement>> referingIds ) {
        // Same flow as the set loader, but the result is keyed by short name; a later row with an
        // already used short name replaces the earlier value, while the key keeps its first
        // position in iteration order.
        LinkedHashMap<String, IDiagnosticEnvBswModeElement> classes = new LinkedHashMap<String, IDiagnosticEnvBswModeElement>();
        try {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery( statement );
                } catch( TresosDBException e ) {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null ) {
                    return classes;
                }

                int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
                while( result.next() ) {
                    IDiagnosticEnvBswModeElement o = dbClassLoadCreateClassDiagnosticEnvBswModeElement( tresosDB, result, attributes );
                    if( o == null ) {
                        continue;
                    }
                    // The short name was read by the element's constructor, so a row whose short
                    // name column was NULL is keyed by whatever getShortName returns for an
                    // invalid name.
                    classes.put( o.getShortName() , o );

                    if( referingIds != null ) {
                        // Referrer pairs are recorded for every row, including those whose short
                        // name replaced an earlier map entry, so this list can hold more entries
                        // than the map.
                        referingIds.add( new Pair<Long, IDiagnosticEnvBswModeElement>( new Long( result.getLong( columns ) ), o ) );
                    }
                }

                result.close();
            }

            if( recurse ) {
                // Reference loading runs after the lock is released, over the map's values in
                // insertion order.
                for( IDiagnosticEnvBswModeElement o : classes.values() ) {
                    ((IPersistentEntity) o).dbLoadReferenced();
                }
            }
        } catch( SQLException e ) {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }


    private static IDiagnosticEnvBswModeElement dbClassLoadCreateClassDiagnosticEnvBswModeElement( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException {
        IDiagnosticEnvBswModeElement o = null;
        try {
            // Column 1 always holds the row ID and column 2 the type discriminator; every
            // statement passed to these loaders has to keep that column order.
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            Class<?> type = tresosDB.getFactory().getClass( discriminator );
            // The factory maps the discriminator to a class, and subclasses of the interface are
            // accepted, so the concrete subtype is the one instantiated.
            if( type == null || !IDiagnosticEnvBswModeElement.class.isAssignableFrom( type ) ) {
                return null;
            }

            // The cache is keyed by the abstract base class and ID, so rows of every subclass of
            // that base share one key space and an already loaded row returns the same instance.
            o = (IDiagnosticEnvBswModeElement) accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticEnvModeElement.class, id );
            if( o == null ) {
                try {
                    if( attributes == null ) {
                        // With no attribute list the (TresosDB, long) constructor runs its own
                        // single-row query; otherwise the four-argument constructor reuses the
                        // current row of this result set.
                        Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE );
                        o = (IDiagnosticEnvBswModeElement) c.newInstance( tresosDB, id );
                    } else {
                        Constructor<?> c = type.getConstructor( TresosDB.class, Long.TYPE, ResultSet.class, List.class );
                        o = (IDiagnosticEnvBswModeElement) c.newInstance( tresosDB, id, result, attributes );
                    }
                    // The new instance is cached only after its constructor has loaded it, so
                    // later lookups for this ID return this object.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) o );
                } catch( Exception e ) {
                    // Reflection failures, including exceptions thrown by the constructor, are
                    // wrapped in an unchecked IllegalStateException that passes through the
                    // loaders' SQLException handlers to the caller.
                    throw new IllegalStateException( "Cannot access class " + type.getName() + ": " + e.getMessage(), e );
                }
            }
        } catch( SQLException e ) {
            // Only SQL read errors are turned into a queued error and a null result.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        return o;
    }



    @Override
    public boolean dbLoad() throws TresosDBException {
        // Null arguments make dbLoad issue its own query for this element's row.
        return dbLoad( null, null );
    }



    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException {
        // A negative ID means the element was never saved or has been deleted; loading needs both
        // an ID and a database, and throws rather than queueing an error.
        if( m_dbId < 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if( m_tresosDB == null ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
         
      // do synchronisation for each datastructure of tresosdb -> very save setup 
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        synchronized( accessor ) {
            // ownQuery records whether this method opened the result set, so it closes only its
            // own and leaves a caller's set open for the caller's row loop.
            boolean ownQuery = false;
            // If either argument is null, both are replaced: the method runs its own query and the
            // attribute list becomes exactly the columns it selected.
            if( result == null || attributes == null ) {
                // Load the structure data from the database
                ownQuery = true;
                PreparedStatement stmnt = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_selectClassSingleAttributes" );
                String[] attrs = new String[] {
                    "shortName",
                };
                try {
                    if( stmnt == null ) {
                        stmnt = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_selectClassSingleAttributes", accessor.createSelectRowById( "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", attrs ) );
                    }
                    // The list must follow the order of attrs, since column positions are later
                    // derived from each attribute's index in it.
                    attributes = Arrays.asList( attrs );
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // An empty result returns false without queueing an error; next() is what
                    // places the cursor on the row read below.
                    if( result == null || !result.next() ) {
                        return false;
                    }
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
    
            try {
                // Check the discriminator
                String discriminator = result.getString( 2 );
                // The type column must equal this class's exact discriminator, so a row written by
                // a subclass fails here with INVALID_TYPE even though the reflective loader
                // accepts subclasses.
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) ) {
                    // This object is a sub-class
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId ) ) );
                    return false;
                }
            } catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
    
            try {
                // m_dbLoop stays true while setters run, so a dbSave triggered from them returns
                // at once instead of writing back the row being read; finally clears it even after
                // an error.
                m_dbLoop = true;
                int idx;
                // Attribute columns follow the ID and type columns, so the zero-based list
                // position plus 3 gives the JDBC column; shortName at position 0 is read from
                // column 3.
                idx = attributes.indexOf( "shortName" ) + 3;
                // This tests the column's metadata type, not the row's value; a column typed NULL
                // marks the short name invalid instead of setting it.
                if( result.getMetaData().getColumnType( idx ) != Types.NULL ) {
                    setShortName( result.getString( idx ) );
                } else {
                    setShortNameInvalid();
                }
                // Only a result set opened above is closed here; a caller's result set must stay
                // open for its next row.
                if( ownQuery ) {
                    result.close();
                }
            } catch( SQLException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            } finally {
                m_dbLoop = false;
            }
    
            m_customAttributes = null;
            return true;
        }
    }



    @Override
    public void dbLoadReferenced() throws TresosDBException {
        // Both links load with recurse false, so each returns early when the cache already marks
        // its data as loaded.
        dbLoadDiagnosticEnvironmentalCondition( false );
        dbLoadMode( false );
    }


   /*******************************************************
    * DB Save methods
    *******************************************************/

    @Override
    public void dbSave() throws TresosDBException {
        // Only an element that already has a database and an ID is saved here; the null argument
        // makes dbSave reuse m_tresosDB, and a deleted or never-saved element is left alone.
        if( m_tresosDB != null && m_dbId >= 0 ) {
            dbSave( null, DB_SAVE_BOTH );
        }
    }



    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException {
        // Saving into an explicit database inserts a new element and then writes both its own row
        // and its associations.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }



    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException {
        // Set while dbLoad assigns attributes; returning here keeps a setter's save from running
        // while the row is being read.
        if( m_dbLoop ) {
            // Prevent from dbSave loops
            return;
        }

        // A persistent element stays bound to its database; saving it into a different one throws
        // instead of copying it.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }

        // refs must contain at least one bit of DB_SAVE_BOTH, meaning the entity, the associations
        // or both.
        if( ( refs & DB_SAVE_BOTH ) == 0 ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }

        // Given an explicit database, an already persistent element is saved again only for an
        // associations-only request; DB_SAVE_ENTITY and DB_SAVE_BOTH return here, while the
        // no-argument dbSave passes null and reaches the update path.
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
            // Object is already saved
            return;
        }
        
       // set new TresosDB
        if( tresosDB == null ) {
            tresosDB = m_tresosDB; // operate on old TresosDB ...
        } else {
            m_tresosDB = tresosDB; // ... or on new TresosDB
        }

        // check parent and throw exception if parent AND yourself are not in the same database
        IEntity parentEntity = (IEntity)modelGetParent();
        // The parent has to be in the same database already, so a parent must be saved before its
        // children.
        if( ( parentEntity != null ) && ( parentEntity.dbGetTresosDB() != tresosDB ) ) {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Only a transaction started here is committed or rolled back here; with an outer
        // transaction this save joins it and the caller decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // If need start a new transaction
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }

            PreparedStatement insertSingleAttributes;
            PreparedStatement updateSingleAttributes;

            // An associations-only save writes no row of its own and needs an existing ID, because
            // both links store this element's ID.
            if( refs == DB_SAVE_ASSOCIATIONS ) {
                // We already have a persistent id
                if( m_dbId < 0 ) {
                    throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                // The parent link is written before the mode link, in the same order as in the
                // insert path.
                dbSaveDiagnosticEnvironmentalCondition( DB_SAVE_ASSOCIATIONS );
                dbSaveMode( DB_SAVE_ASSOCIATIONS );
            }
            else {
                if( m_dbId < 0 ) {
                    // Insert parameters: 1 is the discriminator and 2 the short name, or SQL NULL
                    // when the short name is invalid.
                    insertSingleAttributes = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_insertSingleAttributes" );
                    try {
                        if( insertSingleAttributes == null ) {
                            insertSingleAttributes = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_insertSingleAttributes", accessor.createInsertRow( "DIA2_DiagnosticEnvModeElement", "DiagnosticEnvModeElement_Type", new String[] {
                                "shortName",
                            } ) );
                        }
    
                        insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isShortNameValid() ) {
                            insertSingleAttributes.setString( 2, getShortName() );
                        }
                        else {
                            insertSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        // Exactly one inserted row is expected; otherwise the error is queued and
                        // the method returns before committing, so the finally block rolls back a
                        // transaction opened here.
                        if( accessor.executeUpdate( insertSingleAttributes ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                            return;
                        }
                        
                        // The generated ID is read right after the insert on the same accessor;
                        // from here on the element counts as persistent and its ID can be written
                        // into the mode row.
                        m_dbId = accessor.queryId();
                    } catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
    
                    // Order matters: custom attributes are saved, then the element is cached so
                    // loaders resolve this ID to this object, then the mode is saved, which needs
                    // m_dbId for its back-pointer.
                    dbSaveCustomAttributes();
                    accessor.getPersistentEntityCache().addEntity( this );
                    dbSaveMode( DB_SAVE_ENTITY );
                    // Associations are written only when requested, so a DB_SAVE_ENTITY insert
                    // leaves the parent link for a later associations pass.
                    if( ( refs & DB_SAVE_ASSOCIATIONS ) != 0 ) {
                        dbSaveDiagnosticEnvironmentalCondition( DB_SAVE_ASSOCIATIONS );
                        dbSaveMode( DB_SAVE_ASSOCIATIONS );
                    }
                } else {
                    // The update path rewrites only this row's own columns; the mode link is
                    // written through setMode or an associations save, not here.
                    updateSingleAttributes = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_updateSingleAttributes" );
                    try {
                        if( updateSingleAttributes == null ) {
                            updateSingleAttributes = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_updateSingleAttributes", accessor.createUpdateRow( "DIA2_DiagnosticEnvModeElement", "ID", "DiagnosticEnvModeElement_Type", new String[] {
                                "shortName",
                            } ) );
                        }
    
                        // Update parameters: 1 is the discriminator, 2 the short name or SQL NULL,
                        // and 3 the ID that selects the row.
                        updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                        if( isShortNameValid() ) {
                        updateSingleAttributes.setString( 2, getShortName() );
                        }
                        else {
                        updateSingleAttributes.setNull( 2, Types.VARCHAR );
                        }
                        updateSingleAttributes.setLong( 3, m_dbId );
                        // An update touching zero rows, as when the row was removed elsewhere,
                        // queues FAILED_UPDATE and returns without committing.
                        if( accessor.executeUpdate( updateSingleAttributes ) != 1 ) {
                            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticEnvModeElement" ) );
                            return;
                        }
                    } catch( TresosDBException e ) {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                        return;
                    }
                }
            }
    
            // If we started a new transaction
            if( !hasTransaction ) {
                // The commit is reached only when every step above succeeded and this method
                // opened the transaction.
                accessor.commitTransaction();
            }
        } catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            // If a transaction opened here is still reported here, the commit was skipped by an
            // early return or an exception, and everything this save wrote is rolled back.
            if( !hasTransaction ) {
                if( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }
    }



    /**
     * Deletes the object from the DB.
     * After calling this method the object cannot be saved to the DB.
     */
    @Override
    public void dbDelete() throws TresosDBException {
        // A transient element has no row, so deleting it does nothing.
        if( !dbIsPersistent() ) {
            return;
        }

        // first remove any child references
        unsetAllMode();
        // remove aggregations
        unsetAllDiagnosticEnvironmentalCondition();

        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) {
            return;
        }
        // Custom attributes are deleted before the row they belong to.
        dbDeleteCustomAttributes();

        // The delete runs in its own transaction only when none is already open, using the same
        // commit and rollback rule as dbSave.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try {
            // If need start a new transaction
            if( !hasTransaction ) {
                accessor.beginTransaction();
            }

            try {
                // Delete the structure data from the database
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_removeSingleAttributes" );
                if( removeSingleAttributes == null ) {
                    removeSingleAttributes = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_removeSingleAttributes", accessor.deleteRowById( "DIA2_DiagnosticEnvModeElement", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The row count is not checked, so deleting a row that is already gone raises no
                // error.
                accessor.executeUpdate( removeSingleAttributes );
            } catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            // If we started a new transaction
            if( !hasTransaction ) {
                accessor.commitTransaction();
            }
        } catch( SQLException e ) {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        } finally {
            if( !hasTransaction ) {
                if( accessor.hasTransaction() ) {
                    accessor.rollbackTransaction();
                }
            }
        }



        // Remove the object from cache
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }



    @Override
    public ITresosDBFactory dbGetFactory() {
        // Every element uses the one factory singleton, which also supplies the discriminator
        // strings and the model type for custom attributes.
        return TresosDBFactory.getInstance();
    }

   /*******************************************************
    * Model methods
    *******************************************************/


    // ############ Reference (normal) ############
    private IModeInBswModuleDescriptionInstanceRef m_mode = null;

    /**
     * Goes through the public setter, so the same checks and the link on the mode side apply.
     */
    protected void setMode_( IModeInBswModuleDescriptionInstanceRef mode ) {
        setMode(mode);
    }


    /**
     * internal implementation with pointer.
     */
    protected ModeInBswModuleDescriptionInstanceRef getMode_() {
        // Loads the link lazily, then exposes it as the implementation class for code that needs
        // the non-interface methods.
        dbLoadMode( false );
        return (ModeInBswModuleDescriptionInstanceRef) m_mode;
    }


    /**
     * set a IModeInBswModuleDescriptionInstanceRef object to aggregation mode.
     */  
    @Override
    public void setMode( IModeInBswModuleDescriptionInstanceRef mode ) throws TresosDBException {
        // The current link is loaded first, so the comparison below sees the stored state and not
        // a field that has not been loaded yet.
        dbLoadMode( false );

        if( m_mode == mode ) {
            return;
        }
        // Rule checks run before anything changes, so a rejected mode leaves both sides untouched.
        checkSetMode( mode );

        // This element's field is not assigned here; the change goes through the mode's
        // non-recursive setter, and clearing is routed through the current mode so that it
        // detaches from this element.
        if( mode == null ) {
            ((ModeInBswModuleDescriptionInstanceRef)m_mode).nonRecursiveSetDiagnosticEnvBswModeElement( null );
        } else {
            ((ModeInBswModuleDescriptionInstanceRef)mode).nonRecursiveSetDiagnosticEnvBswModeElement( this );
        }
    }


    /**
     * The mode side calls this non-recursive variant; it sets only this side and never calls back
     * into the mode, so the two setters cannot recurse into each other.
     */
    public void nonRecursiveSetMode( IModeInBswModuleDescriptionInstanceRef mode ) throws TresosDBException {
        dbLoadMode( false );

        if( m_mode == mode ) {
            return;
        }
        // The field is replaced before the database write, so the stored link below uses the new
        // mode.
        m_mode = mode;

        if( m_mode != null ) {
            // Only a non-null mode gets a stored link; clearing changes only the in-memory field
            // here.
            dbSetMode( m_mode );
        }
        // The child set has changed, so cached short-name data of this element is cleared.
        clearShortNameCache();

    }


    /**
     * Rules: null is always allowed; a mode that is already in a database but has no parent counts
     * as a root and is rejected; modes from another database are rejected; a mode with a short
     * name must not clash with existing short-name children.
     */
    private void checkSetMode(IModeInBswModuleDescriptionInstanceRef mode) throws TresosDBException {
        if( mode == null ) {
            return;
        }
        IClassEntity parent = ((IClassEntity) mode).modelGetParent();
        if( mode.dbGetTresosDB() != null && parent == null ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
        }
        if( dbGetTresosDB() != null && mode.dbGetTresosDB() != null && dbGetTresosDB() != mode.dbGetTresosDB() ) {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
        }
        if( mode instanceof IIdentifiableClassEntity ) {
            checkAddNewShortNameChild((IIdentifiableClassEntity) mode);
        }
    }

    protected void unsetAllMode() throws TresosDBException {
        // Clearing goes through setMode, so the mode side is detached as well; dbDelete relies on
        // this before it removes the row.
        setMode(null);
    }


    /**
     * get the IModeInBswModuleDescriptionInstanceRef.
     */
    @Override
    public IModeInBswModuleDescriptionInstanceRef getMode() throws TresosDBException {
        // The getter loads lazily, so reading the mode can query the database on first use for
        // this class.
        dbLoadMode( false );
        return m_mode;
    }

    /**
     * get the IModeInBswModuleDescriptionInstanceRef as valid object.
     */
    @Override
    public IModeInBswModuleDescriptionInstanceRef getValidMode() throws TresosDBException {
        if( !isModeValid() ) {
            // The strict getter throws the invalid-query exception instead of returning null for a
            // missing mode.
            throw newInvalidQueryException( "Mode" );
        }
        return getMode();
    }


    /**
     * @return true if and only if all required data for this entity is available
     */
    @Override
    public boolean isModeValid() throws TresosDBException {
        dbLoadMode( false );
        // Valid simply means present; the mode is mandatory, as isModeOptional reports.
        return m_mode != null;
    }


    @Override
    public boolean isModeOptional() {
        // The mode is a required child of this element.
        return false;
    }


    private void dbSetMode(IModeInBswModuleDescriptionInstanceRef mode) throws TresosDBException {
        // DB_SAVE_BOTH saves an unsaved mode completely, including its own associations.
        dbSetMode( mode, DB_SAVE_BOTH );
    }


    private void dbSetMode(IModeInBswModuleDescriptionInstanceRef mode, int ref) throws TresosDBException {
        // Nothing is written for a transient element, since the back-pointer needs this element's
        // ID; dbSave writes the link later through dbSaveMode.
        if( dbIsPersistent() ) {
          // do synchronisation for each datastructure of tresosdb -> very save setup 
            DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
            synchronized( accessor ) {
                // Store the reference only after we are sure both referenced objects are stored in the DB
                // But save the referenced entity depending on reference type (aggregation, normal)
                if( !mode.dbIsPersistent() ) {
                    ((IPersistentEntity) mode).dbSave( m_tresosDB, ref );
                } else if( ref == DB_SAVE_ASSOCIATIONS ) {
                    ((IPersistentEntity) mode).dbSave( m_tresosDB, ref );
                }
        
                // Read after the save, so a mode inserted just above already has its generated ID.
                long otherId = mode.dbGetId();
                        
                PreparedStatement query = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_dbSetMode" );
                try {
                    if( query == null ) {
                        query = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_dbSetMode", accessor.createUpdateRow( "BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", null, new String[] { "ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID" } ) );
                    }
                    // Parameter 1 is the new back-pointer value and parameter 2 the mode row's ID;
                    // with this element at ID 42 and the mode at 7, row 7 gets 42 in its
                    // DiagnosticEnvBswModeElement_ID column.
                    query.setLong( 1, m_dbId );
                    query.setLong( 2, otherId );
                    dbExecuteUpdate( query );
                } catch( SQLException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                } catch( TresosDBException e ) {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                }
            }
        }
    }

    /**
     * The loaded flag is kept per type under key 0, not per element, so the first call loads the
     * mode links of every element of this class at once and later calls return early.
     */
    protected void dbLoadMode(boolean recurse) {
        if( !dbIsPersistent() ) {
            return;
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PersistentEntityCache cache = accessor.getPersistentEntityCache();
        synchronized( accessor ) {
            // recurse true skips the flag and reloads all links, passing recurse on to the mode
            // loader.
            if( !recurse && cache.isLoaded(dbGetType(), 0) ) {
                return;
            }
	
	    	// load attributes of reference target entity
            List<String> dbLoadAttributesMode = Arrays.asList( new String[] {} );
    
            PreparedStatement query = accessor.getPreparedStatement( "DiagnosticEnvBswModeElement_dbLoadMode" );
            try {
                if( query == null ) {
                    query = accessor.createPreparedStatement( "DiagnosticEnvBswModeElement_dbLoadMode", accessor.createSelectRow( "BSW2_ModeInBswModuleDescriptionInstanceRef", "ID", null, "ModeInBswModuleDescriptionInstanceRef_DiagnosticEnvBswModeElement_ID", dbLoadAttributesMode.toArray( new String[ dbLoadAttributesMode.size() ] ) ) );
                }
                // Filled by the mode loader with pairs of referring element ID and loaded mode.
                List<Pair<Long, IModeInBswModuleDescriptionInstanceRef>> referencedIds = new ArrayList<Pair<Long,IModeInBswModuleDescriptionInstanceRef>>();
                ModeInBswModuleDescriptionInstanceRef.dbClassLoadModeInBswModuleDescriptionInstanceRef( m_tresosDB, query, dbLoadAttributesMode, recurse, referencedIds );
                // NOTE: Delete the old reference. This is done for the case that not all persistent objects are loaded
                // from the database.
                m_mode = null;
    
                // assign each loaded mode to the element referring to it
                boolean isDbClassLoadDiagnosticEnvBswModeElement = false;
                // Each pair is matched to its element through the cache, so links are set on every
                // element of this class, not only on this one.
                for( Pair<Long, IModeInBswModuleDescriptionInstanceRef> referencedId : referencedIds ) {
        	    	// find target entity
                    long id = referencedId.getFirst();
                    IDiagnosticEnvBswModeElement other = (IDiagnosticEnvBswModeElement) cache.getEntity( dbGetType(), id );
                    // On the first missing element every element of the class is loaded once, and
                    // the flag stops repeated full loads within this call.
                    if( other == null && !isDbClassLoadDiagnosticEnvBswModeElement ) {
                        // You need to load all DiagnosticEnvBswModeElements because otherwise you do not know which elements have this Mode.
                        // This is necessary if you delete one of those elements and do a dbSave().
                        dbClassLoadDiagnosticEnvBswModeElement( m_tresosDB, false );
                        isDbClassLoadDiagnosticEnvBswModeElement = true;
                        // now the object is in the persistent entity cache
                        other = (IDiagnosticEnvBswModeElement) cache.getEntity( dbGetType(), id );
                    }
                    // The instanceof test also skips IDs that are still missing after the full
                    // load, and elements of other implementations.
                    if( other instanceof DiagnosticEnvBswModeElement ) {
                        ((DiagnosticEnvBswModeElement) other).m_mode = referencedId.getLast();
                    }
                }
        	    	
                // Mark the mode as loaded
                cache.setLoaded( dbGetType(), 0 );
                // Links changed for elements throughout the class, so cached short-name data of
                // this element is cleared.
                clearShortNameCache();
            } catch( TresosDBException e ) {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }
        }
    }

    /**
     * Links are written only for a persistent element with a mode; ref decides whether the mode
     * itself is saved again.
     */
    protected void dbSaveMode(int ref) throws TresosDBException {
        if( dbIsPersistent() ) {
            if( m_mode != null ) {
                // entity is persistent and needs storing links
                dbSetMode( m_mode, ref );
            }
        }
    }


    ///////////////////////////////////////////////////////////
    // Needed for model verifier
    ///////////////////////////////////////////////////////////

    /**
     * Returns a list of possible parent types (classes or interfaces).<br>
     * An empty list means that it has the life span of its population.
     * 
     * @return a list of possible parent types
     */
    public static List<Class<? extends IEntity>> getParentTypes() {
    	// modelGetParent below resolves only through the environmental condition; the other listed
    	// types come back from it as no parent.
    	return Arrays.asList(
			IARPackage.class,
			IAUTOSAR.class,
			IDiagnosticEnvironmentalCondition.class
		);
    }

    @Override
    public IClassEntity modelGetParent() {
        IClassEntity parent;
        // Only the environmental condition link is checked; when it is absent the element reports
        // no parent and modelHasParent returns false.
        parent = (IClassEntity) getDiagnosticEnvironmentalCondition();
        if( parent != null )
        	return parent;

        return null;
    }
    /**
     * @return returns true if an arxml file element has a parent
     */
    @Override
    public boolean modelHasParent() {
    	return modelGetParent() != null;
    }

    @Override
    public IClassEntity newInstance() {
        // Built with the protected constructor, so the copy has no short name, no database and no
        // ID.
        return new DiagnosticEnvBswModeElement();
    }



    /**
     *  get reference name from object. Do NOT get Strings directly.
     *  e.g. '.modelGetName( .modelGetChild("xxx") )' instead of '".modelGetName()"'
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // Compares by identity against the loaded mode and returns "mode" only for that object;
        // any other entity gets null.
        if( entity instanceof IModeInBswModuleDescriptionInstanceRef ) {
            if( getMode() == entity ) {
                return "mode";
            }
        }
    
        return null;
    }




    // ############ Child Methods ############

    public boolean modelAcceptsChilds() {
        return true;
    }

    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // Built lazily and shared by every instance without locking; concurrent first calls may
        // each build a list, but all lists have the same content.
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList( new String[] {
                "mode",

             } );

             s_modelChildNames = Collections.unmodifiableList( modelChildNames );
        }
        return s_modelChildNames;
    }


    @Override
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // getMode can trigger the class-wide link load on first use.
        IClassEntity mode = (IClassEntity) getMode();
        if( mode != null ) {
            results.add( mode );
        }
        return results;
    }


    @Override
    public List<IClassEntity> modelGetChilds( String name )
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // A switch on a null string throws NullPointerException before any case is reached.
        switch( name ) {
        case "mode": {
            IClassEntity mode = (IClassEntity) getMode();
            if( mode != null ) {
                results.add( mode );
            }
            return results;
        }
        default:
            // TresosDBException is thrown here without a throws clause, so it is unchecked and
            // reaches generic callers directly.
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public void modelAddChild( String name, IClassEntity child )
    {
        switch( name ) {
        case "mode":
            // The type check comes before setMode, so a wrong child type throws before any change
            // is made.
            if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
            }
            setMode( (IModeInBswModuleDescriptionInstanceRef) child );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public void modelRemoveChild( String name, IClassEntity child )
    {
        switch( name ) {
        case "mode":
            if( !(child instanceof IModeInBswModuleDescriptionInstanceRef) ) {
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IModeInBswModuleDescriptionInstanceRef.class.getSimpleName() );
            }
            // The passed child is not compared with the current mode; removing "mode" always
            // clears whichever mode is set.
            setMode( null );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueChild( String name )
    {
        switch( name ) {
        // At most one mode per element, matching the single field that holds it.
        case "mode": return true;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildAtpSplitable( String name )
    {
        switch( name ) {
        case "mode": return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    @SuppressWarnings("unused")
    public boolean modelIsChildOrdered( String name )
    {
        switch( name ) {
        case "mode": return false;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    public Class<?> modelGetChildType( String name ) {
        switch( name ) {
        case "mode":
            // The declared child type is the interface, the same one modelAddChild checks.
            return IModeInBswModuleDescriptionInstanceRef.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    // ############ Reference Methods ############

    @Override
    public List<String> modelGetReferenceNames() {
        // This element has no association references, so every reference method below rejects each
        // name.
        return Collections.emptyList();
    }


    public List<IClassEntity> modelGetReferences()
    {
        // A new empty list is returned on each call, so callers can change it without effect on
        // this element.
        return new LinkedList<IClassEntity>();
    }

    @Override
    @SuppressWarnings("unused")
    public List<IClassEntity> modelGetReferences( String name )
    {
        // Every name is rejected, including names from modelGetChildNames, because "mode" is a
        // child and not an association.
        throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
    }

    @Override
    @SuppressWarnings("unused")
    public boolean modelIsReferenceAtpSplitable( String name )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    @SuppressWarnings("unused")
    public boolean modelIsReferenceAutosarOrig( String name )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceOrdered( String name )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    @SuppressWarnings("unused")
    public void modelAddReference( String name, IClassEntity ref )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @Override
    @SuppressWarnings("unused")
    public void modelRemoveReference( String name, IClassEntity ref )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @Override
    @SuppressWarnings("unused")
    public boolean modelIsSingleValueReference( String name )
    {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    @SuppressWarnings("unused")
    public Class<?> modelGetReferenceType( String name ) {
        switch( name ) {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }

    // ############ Attribute Methods ############

    private static List<String> s_modelAttributeNames = null;


    @Override
    public List<String> modelGetAttributeNames() {
        if( s_modelAttributeNames == null ) {
            // shortName is the only attribute exposed by name; it is built lazily and shared the
            // same way as the child names.
            List<String> modelAttributeNames = Arrays.asList( new String[] {
                "shortName",
             } );

             s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
        }
        return s_modelAttributeNames;
    }


    @Override
    public List<Object> modelGetAttribute( String name )
    {
        List<Object> results = new LinkedList<Object>();
        switch( name ) {
        case "shortName": {
            // An invalid short name gives an empty list rather than null or an empty string.
            if( isShortNameValid() ) {
                results.add( getShortName() );
            }
            return results;
        }
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    public List<Object> modelGetAttributes()
    {
        List<Object> results = new LinkedList<Object>();
    
        if( isShortNameValid() ) {
            // Holds the same values in the same order as asking for each name in
            // modelGetAttributeNames.
            results.add( getShortName() );
        }
        return results;
    }
    
    
    @Override
    public void modelAddAttribute( String name, Object value )
    {
        switch( name ) {
        case "shortName":
            // The value is cast without a check, so a non-String value throws ClassCastException.
            setShortName( (String) value );
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }


    @Override
    public void modelRemoveAttribute( String name, Object value )
    {
        switch( name ) {
        case "shortName":
            // The given value is ignored; removing the attribute marks the short name invalid
            // whatever was passed.
            setShortNameInvalid();
            break;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }


    @Override
    public boolean modelIsSingleValueAttribute( String name )
    {
        switch( name ) {
            // The short name holds a single value, so adding a second value replaces the first.
            case "shortName": return true;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    public Class<?> modelGetAttributeType( String name ) {
        switch( name ) {
        case "shortName":
            return String.class;
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    // ############ Verifier Methods ############

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
    	// Only an AbstractVerifier is supported: inherited checks run first, then this class's
    	// check, and with recursive set the mode is verified as well.
    	if (verifier instanceof AbstractVerifier) {
    		super.verify(verifier,recursive,status);
        	((AbstractVerifier) verifier).verifyDiagnosticEnvBswModeElement( this, status );
        	if( recursive ) {
            if( getMode() != null ) {
                getMode().verify( verifier, true, status );
            }
        }
    	} else if (verifier == null) {
    		// A null verifier is only recorded when a status is given; otherwise the call does
    		// nothing.
    		if (status != null) {
    			status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(DiagnosticEnvBswModeElement.class.getName()));
    		}
        } else if (status != null) {
        	// A verifier of another kind is reported as incompatible with this class and checks
        	// nothing.
        	status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), DiagnosticEnvBswModeElement.class.getName()));
    	}
        
    }
    
    
   /*******************************************************
    * Custom attribute methods
    *******************************************************/

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // Definitions are looked up by the factory's model type and a fixed entity name, so every
        // instance of this class shares one set.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "DiagnosticEnvBswModeElement" );
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) {
        // A single definition is found by the same model type and entity name, plus the attribute
        // name.
        return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "DiagnosticEnvBswModeElement", attributeName );
    }

}
