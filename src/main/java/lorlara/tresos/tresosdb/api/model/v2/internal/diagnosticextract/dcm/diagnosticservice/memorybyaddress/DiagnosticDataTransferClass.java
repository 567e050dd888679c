/*
 * Stores and retrieves diagnostic data-transfer class entities as rows of the shared
 * DIA2_DiagnosticCommonElement table, where a type discriminator column separates them from other
 * kinds of element. The static loaders run a query while holding the accessor's lock. They turn
 * each row into an entity through the factory's discriminator-to-class lookup and a reflective
 * constructor, reuse instances already in the persistent entity cache, and can then load each
 * entity's package and access-permission links. The instance methods dbLoad, dbSave and dbDelete
 * read, insert or update, and remove the four single attributes, keeping m_dbId and m_tresosDB in
 * step with the row. The model* methods give a generic, name-addressed view of the entity: it has
 * no children, one single-valued reference and four single-valued attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticAccessPermissionValidityEnum;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({ "unused", "cast" })
public class DiagnosticDataTransferClass extends AbstractDiagnosticServiceClass implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticDataTransferClass, IConstants, IModelElementNames
{
    // Constructor with uuid creation
    protected DiagnosticDataTransferClass()
    {
        // Used by newInstance. The entity gets a fresh random UUID, but its short name and
        // database binding are left unset.
        setUuid(UUID.randomUUID().toString());
    }
    
    // Constructor with uuid creation
    public DiagnosticDataTransferClass( String shortName )
    {
        // The short name is checked before any field is written. The UUID is generated last, so
        // each new instance gets its own random identifier.
        Assert.assertNotEmpty( "shortName", shortName );
        setShortName( shortName );
        setUuid(UUID.randomUUID().toString());
    }
    
    @Override
    public Class<? extends IEntity> getClassType()
    {
        // Reports the public interface type, not this implementation class.
        return IDiagnosticDataTransferClass.class;
    }

    // Computed once, when the class is loaded, from the factory's type mapping. It is written as
    // parameter 1 of every insert and update, and dbLoad compares it against column 2 of a row to
    // accept or reject that row.
    public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType( DiagnosticDataTransferClass.class );

    @Deprecated
    public DiagnosticDataTransferClass( TresosDB tresosDB, long id )
    {
        // Reflective loader constructor. The database and id must be assigned before dbLoad runs,
        // because dbLoad throws when either is missing. With no row supplied, dbLoad issues its
        // own single-row query.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }

    @Deprecated
    public DiagnosticDataTransferClass( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
    {
        // Variant for a caller that already has the row positioned. dbLoad reads the attributes
        // from that row by name through the attributes list, so no second query is sent.
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad( result, attributes );
    }
    
    @Override
    public void dbSetTresosDB(TresosDB tresosDB)
    {
        // Assigning the same database again does nothing, so the superclass logic runs only when
        // the database actually changes.
        if(m_tresosDB == tresosDB)
        {
            return;    
        }
        super.dbSetTresosDB(tresosDB);
    }

    public static LinkedHashSet<IDiagnosticDataTransferClass> dbClassLoadDiagnosticDataTransferClass(TresosDB tresosDB, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Prepared statements are cached on the accessor by name. This one is built on the first
        // call and reused on later calls.
        PreparedStatement selectIds = accessor.getPreparedStatement("DiagnosticDataTransferClass_selectIds");
        if( selectIds == null )
        {
            selectIds = accessor.createPreparedStatement("DiagnosticDataTransferClass_selectIds",
                                                         accessor.createSelectIds("DIA2_DiagnosticCommonElement","ID","DiagnosticCommonElement_Type",null));
        }
        // The attribute list is passed as null. Each entity not already cached is therefore built
        // with the (TresosDB, long) constructor, which loads its own attributes with a separate
        // query.
        return dbClassLoadDiagnosticDataTransferClass(tresosDB,selectIds,null,recurse);
    }

    public static IDiagnosticDataTransferClass dbClassLoadDiagnosticDataTransferClass( TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
    {
        DatabaseAccessor accessor            = tresosDB.getDatabaseAccessor();
        PreparedStatement selectClassById    =
            accessor.createPreparedStatement( "DiagnosticDataTransferClass_selectClassById",
                                              accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null ) );
        try
        {
            // If binding the id fails, the error is queued on the database and null is returned;
            // nothing is thrown.
            selectClassById.setLong( 1, id );
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }

        LinkedHashSet<IDiagnosticDataTransferClass> loadedClasses =
            dbClassLoadDiagnosticDataTransferClass( tresosDB, selectClassById, null, recurse );
        // Returns the first loaded entity. Returns null when no row matched, when the row's type
        // does not implement the interface, or when the query failed.
        return (loadedClasses == null) || loadedClasses.size() <= 0 ? null : loadedClasses.iterator().next();
    }

    public static LinkedHashSet<IDiagnosticDataTransferClass> dbClassLoadDiagnosticDataTransferClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadDiagnosticDataTransferClass( tresosDB, statement, attributes, recurse, null );
    }

    // When referingIds is given, each loaded entity is paired with the long value from the last
    // column of its row, one pair per row read.
    public static LinkedHashSet<IDiagnosticDataTransferClass> dbClassLoadDiagnosticDataTransferClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDataTransferClass>> referingIds )
    {
        LinkedHashSet<IDiagnosticDataTransferClass> classes = new LinkedHashSet<IDiagnosticDataTransferClass>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The whole walk over the result set runs while holding the accessor's lock, so other
            // code that synchronizes on the same accessor cannot use it until the loop ends.
            synchronized( accessor )
            {
                ResultSet result = null;
                try
                {
                    // If the query fails, the error is queued and an empty set is returned instead
                    // of an exception being thrown.
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null )
                {
                    return classes;
                }

                // The column count is read only when referring ids are wanted. For example, with
                // five columns, result.getLong(5) supplies each referring id.
                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {
                    // Create class or take from cache if available
                    IDiagnosticDataTransferClass entity = dbClassLoadCreateClassDiagnosticDataTransferClass( tresosDB, result, attributes );
                    // Rows whose discriminator maps to an unknown type, or to a type that does not
                    // implement the interface, come back as null and are skipped.
                    if( entity == null )
                    {
                        continue;
                    }
                    // The LinkedHashSet keeps the row order. If the cache returns the same
                    // instance for two rows, it is kept once, but referingIds still receives a
                    // pair for each row.
                    classes.add( entity );
                    if( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IDiagnosticDataTransferClass>( new Long( result.getLong( columns ) ), entity ) );
                    }
                }
                result.close();
            }
            // Load referenced elements
            if( recurse )
            {
                // Referenced elements are loaded only after the lock is released and all rows are
                // read, one entity at a time, in row order.
                for( IDiagnosticDataTransferClass entity : classes )
                {
                    ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e )
        {
            // SQL errors from reading rows are queued. Whatever was collected before the error is
            // still returned.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }

        return classes;
    }

    public static LinkedHashMap<String, IDiagnosticDataTransferClass> dbClassLoadIdentifiableDiagnosticDataTransferClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
    {
        return dbClassLoadIdentifiableDiagnosticDataTransferClass( tresosDB, statement, attributes, recurse, null );
    }

    // Same flow as the set loader, but the result is keyed by short name.
    public static LinkedHashMap<String, IDiagnosticDataTransferClass> dbClassLoadIdentifiableDiagnosticDataTransferClass( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IDiagnosticDataTransferClass>> referingIds )
    {
        LinkedHashMap<String, IDiagnosticDataTransferClass> classes = new LinkedHashMap<String, IDiagnosticDataTransferClass>();
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized( accessor )
            {
                ResultSet result = null;
                try
                {
                    result = accessor.executeQuery( statement );
                }
                catch( TresosDBException e )
                {
                    tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return classes;
                }
                if( result == null )
                {
                    return classes;
                }

                int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
                while( result.next() )
                {

                    // Create class or take from cache if available
                    IDiagnosticDataTransferClass entity = dbClassLoadCreateClassDiagnosticDataTransferClass( tresosDB, result, attributes );
                    if( entity == null  )
                    {
                        continue;
                    }
                    // A later entity with an equal short name replaces the earlier value. The key
                    // keeps its first position in the map's iteration order.
                    classes.put( entity.getShortName(), entity );
                    if( referingIds != null )
                    {
                        referingIds.add( new Pair<Long, IDiagnosticDataTransferClass>( new Long( result.getLong( columns ) ), entity ) );
                    }

                }
                result.close();
            }
            // Load referenced elements
            if( recurse )
            {
                for( IDiagnosticDataTransferClass entity : classes.values() )
                {
                   ((IPersistentEntity)entity).dbLoadReferenced();
                }
            }
        }
        catch( SQLException e )
        {
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
        }
        return classes;
    }

    private static IDiagnosticDataTransferClass dbClassLoadCreateClassDiagnosticDataTransferClass( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
    {
        try
        {
            // Column 1 of any row passed here must hold the database id and column 2 the type
            // discriminator.
            long id = result.getLong( 1 );
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String discriminator = result.getString( 2 );
            // The factory maps the discriminator string to a class. The isAssignableFrom check
            // also accepts subclasses of this type.
            Class< ? > type = tresosDB.getFactory().getClass( discriminator );
            if((type == null) || !(IDiagnosticDataTransferClass.class.isAssignableFrom( type )) )
            {
                // unknown type -> incompatible model
                return null;
            }
            // Create new instance or take from cache if available
            IDiagnosticDataTransferClass entity =
                (IDiagnosticDataTransferClass)accessor.getPersistentEntityCache().getEntity( AbstractDiagnosticCommonElement.class, id );
            // The cache is keyed by the common base class plus the id, so a row loaded through any
            // loader for this table resolves to the same instance.
            if( entity == null  )
            {
                try
                {
                    // With no attribute list, the two-argument constructor is used and the entity
                    // queries its own row. Otherwise the four-argument constructor reads from the
                    // current row. Both constructors must be public, because getConstructor finds
                    // only public ones.
                    if (attributes == null)
                    {
                        Constructor< ? > constructor = type.getConstructor( TresosDB.class, long.class );
                        entity = (IDiagnosticDataTransferClass)constructor.newInstance( tresosDB, id );
                    }
                    else
                    {
                        Constructor< ? > constructor = type.getConstructor( TresosDB.class, long.class, ResultSet.class, List.class );
                        entity = (IDiagnosticDataTransferClass)constructor.newInstance( tresosDB, id, result, attributes );
                    }
                    // New instances are cached at once, so later loads of the same id return this
                    // object.
                    accessor.getPersistentEntityCache().addEntity( (IPersistentEntity) entity );
                }
                catch (Exception e)
                {
                    // Any reflective failure, including an exception thrown by dbLoad inside the
                    // constructor, is rethrown as an unchecked IllegalStateException with the
                    // type's name.
                    throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
                }
            }
            return entity;
        }
        catch( SQLException e )
        {
            // A failure while reading the id or discriminator is queued, and null makes the caller
            // skip this row.
            tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
            return null;
        }
    }

    @Override
    public boolean dbLoad() throws TresosDBException
    {
        // Passing null for both arguments makes the two-argument overload run its own query.
        return dbLoad( null, null );
    }

    public boolean dbLoad( ResultSet result, List<String> attributes ) throws TresosDBException
    {
        // Both the id and the database binding must be set before any reading happens.
        if( m_dbId < 0 )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
        }
        if( m_tresosDB == null )
        {
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
        }
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        PreparedStatement stmnt;
        synchronized( accessor )
        {
            // load row if result is not set
            boolean ownQuery = false;
            // If either the row or the attribute list is missing, any supplied value is ignored
            // and the row is queried here instead. ownQuery records that this method owns the
            // result set.
            if(result == null || attributes == null)
            {
                ownQuery = true;
                stmnt = accessor.getPreparedStatement("DiagnosticDataTransferClass_selectClassSingleAttributes");
                // The order of this array fixes the column layout. Columns 1 and 2 hold the id and
                // the discriminator, so the attribute at list index i sits in column i + 3.
                String[] attrs = { "accessPermissionValidity", "category", "uuid", "shortName" }; 
                try
                {
                    if( stmnt == null )
                    {
                        stmnt = accessor.createPreparedStatement("DiagnosticDataTransferClass_selectClassSingleAttributes",
                                                                 accessor.createSelectRowById( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs ) );
                    }
                    attributes = Arrays.asList(attrs);
                    stmnt.setLong( 1, m_dbId );
                    result = accessor.executeQuery( stmnt );
                    // Advancing the result set here positions it on the row. A caller that
                    // supplies its own result set must already have positioned it. A missing row
                    // gives false.
                    if( result == null || !result.next() )
                    {
                        return false;
                    }
                }
                catch( SQLException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                    return false;
                }
            }
            
            // check type
            try
            {
                String discriminator = result.getString( 2 );
                // Requires an exact match with this class's discriminator, so a subtype row is
                // rejected here even though the loader's isAssignableFrom check would accept it.
                if( !DB_DISCRIMINATOR_VALUE.equals( discriminator ) )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.INVALID_TYPE( this.getClass().getSimpleName(), Long.toString( m_dbId )));
                    return false;
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }

            try
            {
                // While this flag is set, dbSave returns at once, so setters called during loading
                // cannot write back to the database. The finally block clears it on every path.
                m_dbLoop = true;
 
                // get single attributes
                int idx = attributes.indexOf("accessPermissionValidity") + 3;
                // The check reads the column's declared SQL type from the result-set metadata. A
                // column typed NULL marks the attribute invalid instead of being read. With the
                // default list, accessPermissionValidity at index 0 maps to column 3.
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    // valueOf needs the stored text to match an enum constant name exactly. A name
                    // with no match throws IllegalArgumentException, which is not caught here.
                    setAccessPermissionValidity( DiagnosticAccessPermissionValidityEnum.valueOf( result.getString( idx ) ) );
                }
                else
                {
                    setAccessPermissionValidityInvalid();
                }

                // category is at index 1 of the default list, so it is read from column 4.
                idx = attributes.indexOf("category") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setCategory( result.getString( idx ) );
                }
                else
                {
                    setCategoryInvalid();
                }

                // uuid is at index 2, so it is read from column 5. A value from the row replaces
                // the random UUID set by a constructor.
                idx = attributes.indexOf("uuid") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setUuid( result.getString( idx ) );
                }
                else
                {
                    setUuidInvalid();
                }

                // shortName is at index 3, so it is read from column 6.
                idx = attributes.indexOf("shortName") + 3;
                if (result.getMetaData().getColumnType(idx) != Types.NULL)
                {
                    setShortName( result.getString( idx ) );
                }
                else
                {
                    setShortNameInvalid();
                }
                
                if (ownQuery)
                {
                    // Only a result set opened here is closed. One supplied by a caller stays open
                    // so the caller can move on to further rows.
                    result.close();
                }
            }
            catch( SQLException e )
            {
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            // Reached only after every attribute was read without error. Clearing
            // m_customAttributes discards any custom-attribute values held before the load.
            m_customAttributes = null;
        }
        return true;
    }

    // Loads the owning package and then the access-permission reference, passing false to each.
    @Override
    public void dbLoadReferenced() throws TresosDBException
    {
        // load AUTOSAR elements
        dbLoadARPackage(false);

        // load AUTOSAR references
        dbLoadAccessPermission(false);
    }

    
    @Override
    public void dbSave() throws TresosDBException
    {
        // An entity that has no database binding or no row is left alone by this overload.
        if(m_tresosDB == null || m_dbId < 0)
        {
            // not saved to database at all
            return;
        }
        // A null database means the bound one is used. Passing both flags writes the attribute row
        // and the associations.
        dbSave( null, DB_SAVE_BOTH );
    }
    

    @Override
    public void dbSave( TresosDB tresosDB ) throws TresosDBException
    {
        // Delegates with both flags set. For an entity that already has a row, the refs rule in
        // the three-argument overload then skips the write.
        dbSave( tresosDB, DB_SAVE_BOTH );
    }

    // refs selects what is written: the attribute row, the association links, or both. The checks
    // below run before any transaction is opened.
    @Override
    public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
    {
        // do loop?
        if( m_dbLoop )
        {
            // Set while dbLoad applies attributes, so saves triggered by setters during loading
            // are ignored.
            return;
        }
        if( (tresosDB != null && m_tresosDB != null) && (tresosDB != m_tresosDB) && m_dbId >= 0 )
        {
            // A persistent entity cannot be moved into a different database by saving it there.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
        }
        if( (refs & DB_SAVE_BOTH) == 0 )
        {
            // refs must carry at least one bit of DB_SAVE_BOTH.
            throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
        }
        // when updating save only references when requested
        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS )
        {
            // An already persistent entity saved with an explicit database goes on only when refs
            // is exactly DB_SAVE_ASSOCIATIONS; in every other case nothing is written.
            return;
        }
        if( tresosDB == null )
        {
            // A null argument means the current binding is used. Otherwise the entity adopts the
            // given database before the parent check.
            tresosDB = m_tresosDB;
        }
        else
        {
        	m_tresosDB = tresosDB;
        }
        // check parent
        IEntity parentEntity = (IEntity) modelGetParent();
        // The parent, which is the package, must belong to the same database, so it has to be
        // saved before this entity.
        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB )
        {
            throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
        }
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        // Saves nest inside an outer transaction when one exists. This call begins and commits a
        // transaction only when none was open.
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
                accessor.beginTransaction();
            }

            // if we only want to save references, cannot be new in database
            if( refs == DB_SAVE_ASSOCIATIONS )
            {
                // A save of associations only needs an existing row to link to.
                if( m_dbId < 0)
                {
                	  throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
                }
                // Only the link data is written here; the attribute row is not touched.
                dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
            }
            else if( m_dbId < 0 ) 
            {
                // prepare statement
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("DiagnosticDataTransferClass_insertSingleAttributes");
                try
                {
                    if( insertSingleAttributes == null )
                    {
                        insertSingleAttributes =
                            accessor.createPreparedStatement("DiagnosticDataTransferClass_insertSingleAttributes",
                                     accessor.createInsertRow( "DIA2_DiagnosticCommonElement", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" } ) );
                    }

                    // set type field
                    insertSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );

                    // set single attributes
                    if (isAccessPermissionValidityValid())
                    {
                        insertSingleAttributes.setString( 2, getAccessPermissionValidity().toString() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 2, Types.VARCHAR );
                    }

                    if (isCategoryValid())
                    {
                        insertSingleAttributes.setString( 3, getCategory() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 3, Types.VARCHAR );
                    }

                    if (isUuidValid())
                    {
                        insertSingleAttributes.setString( 4, getUuid() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 4, Types.VARCHAR );
                    }

                    if (isShortNameValid())
                    {
                        insertSingleAttributes.setString( 5, getShortName() );
                    }
                    else
                    {
                        insertSingleAttributes.setNull( 5, Types.VARCHAR );
                    }

                    // update database
                    if( accessor.executeUpdate( insertSingleAttributes ) != 1 )
                    {
                        // The insert must affect exactly one row. Returning here skips the commit,
                        // so the finally block rolls back a transaction that this call opened.
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
                        return;
                    }
                    // The generated id is read from the same accessor right after the insert. From
                    // here on the entity counts as persistent.
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
                // Custom attributes are saved only after the id exists, and the entity is cached
                // only after that, so later loads of the same id return this object.
                dbSaveCustomAttributes();
                accessor.getPersistentEntityCache().addEntity( this );

                // Associations are written on insert only when the DB_SAVE_ASSOCIATIONS bit is set
                // in refs.
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
                {
                    dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
                    dbSaveAccessPermission(DB_SAVE_ASSOCIATIONS);
                }
            }
            else
            {
                // prepare statement
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("DiagnosticDataTransferClass_updateSingleAttributes");
                try
                {
                    if( updateSingleAttributes == null )
                    {
                        // The update uses the same parameter layout as the insert, with the row id
                        // added as parameter 6.
                        updateSingleAttributes =
                            accessor.createPreparedStatement("DiagnosticDataTransferClass_updateSingleAttributes",
                                     accessor.createUpdateRow( "DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", new String[] { "accessPermissionValidity", "category", "uuid", "shortName" } ) );
                    }

                    // type field, accessPermissionValidity, category, uuid, shortName
                    updateSingleAttributes.setString( 1, DB_DISCRIMINATOR_VALUE );
                    if (isAccessPermissionValidityValid())
                    {
                        updateSingleAttributes.setString( 2, getAccessPermissionValidity().toString() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 2, Types.VARCHAR );
                    }

                    if (isCategoryValid())
                    {
                        updateSingleAttributes.setString( 3, getCategory() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 3, Types.VARCHAR );
                    }

                    if (isUuidValid())
                    {
                        updateSingleAttributes.setString( 4, getUuid() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 4, Types.VARCHAR );
                    }

                    if (isShortNameValid())
                    {
                        updateSingleAttributes.setString( 5, getShortName() );
                    }
                    else
                    {
                        updateSingleAttributes.setNull( 5, Types.VARCHAR );
                    }

                    // where DiagnosticCommonElement.ID is
                    updateSingleAttributes.setLong( 6, m_dbId );
                    // The update must match exactly one row by id. Any other count queues an error
                    // and skips the commit.
                    if( accessor.executeUpdate( updateSingleAttributes ) != 1 )
                    {
                        m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement" ) );
                        return;
                    }
                }
                catch( TresosDBException e )
                {
                    m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
                    return;
                }
            }

            if( !hasTransaction )
            {
                // Only a transaction opened by this call is committed here; an outer transaction
                // is left for its owner.
                accessor.commitTransaction();
            }
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            // If this call opened the transaction and it is still open, because an early return or
            // an exception skipped the commit, it is rolled back.
            if( !hasTransaction && accessor.hasTransaction() )
            {
                accessor.rollbackTransaction();
            }
        }
    }


    @Override
    public void dbDelete() throws TresosDBException
    {
        // An entity without a database row has nothing to delete.
        if( !dbIsPersistent() )
        {
            return;
        }

        // The access-permission link is removed first and the package link second.
        unsetAllAccessPermission();

        unsetAllARPackage();
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() )
        {
            return;
        }
        
        // custom attributes
        dbDeleteCustomAttributes();
        
        // Uses the same rule as dbSave: a transaction is opened and committed here only when none
        // is already active.
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        boolean hasTransaction = accessor.hasTransaction();
        try
        {
            if( !hasTransaction )
            {
            	accessor.beginTransaction();
            	}
            
            // single attributes
            try
            {
                PreparedStatement removeSingleAttributes =
                    accessor.getPreparedStatement("DiagnosticDataTransferClass_removeSingleAttributes");
                
                if( removeSingleAttributes == null )
                {
                    removeSingleAttributes =
                        accessor.createPreparedStatement("DiagnosticDataTransferClass_removeSingleAttributes",
                                 accessor.deleteRowById( "DIA2_DiagnosticCommonElement", "ID" ) );
                }
                removeSingleAttributes.setLong( 1, m_dbId );
                // The number of affected rows is not checked, so a missing row causes no error.
                accessor.executeUpdate( removeSingleAttributes );
            }
            catch( TresosDBException e )
            {
                // A failure to delete the row is queued but does not stop the method. The detach
                // steps below still run.
                m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
            }

            if( !hasTransaction )
            {
            	accessor.commitTransaction();
            	}
        }
        catch( SQLException e )
        {
            m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
        }
        finally
        {
            if( !hasTransaction && accessor.hasTransaction() )
            {
            	accessor.rollbackTransaction();
            	}
        }
        // The entity is removed from the cache and unbound whether or not the row was deleted. An
        // m_dbId of -1 means a later dbSave with a database inserts a new row.
        accessor.getPersistentEntityCache().removeEntity( this );
        m_tresosDB = null;
        m_dbId = -1;
    }
    
    @Override
    public ITresosDBFactory dbGetFactory()
    {
        // Every instance reports the same factory singleton.
        return TresosDBFactory.getInstance();
    }

    public static List<Class<? extends IEntity>> getParentTypes()
    {
        // Lists the types accepted as a parent: a package or the top-level AUTOSAR element.
        return Arrays.asList(IARPackage.class,IAUTOSAR.class);
    }

    @Override
    public IClassEntity modelGetParent()
    {

        // Only the package is checked, so an entity with no package reports no parent, and dbSave
        // then skips its parent check.
        IClassEntity parent = (IClassEntity)getARPackage();
        if (parent != null)
        {
        	return parent;
        }
        return null;
    }
    
    @Override
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }

    @Override 
    public IClassEntity newInstance()
    {
        // The new instance has a random UUID, no short name and no database binding.
        return new DiagnosticDataTransferClass();
    }
    
    @Override
    public String modelGetName(IClassEntity entity)
    {
        // no childs
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        // Nothing may be added as a child. This agrees with the empty child-name list and the
        // child methods below.
        return false;
    }

    @Override
    public List<String> modelGetChildNames()
    {
        return Collections.emptyList();
    }

    @Override
    public List<IClassEntity> modelGetChilds()
    {
        // Returns a new, empty, modifiable list on every call.
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // no childs at all
        return results;
    }

    @Override
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // no childs at all

        return results;
    }
    
    @Override
    public void modelAddChild(String name, IClassEntity child)
    {
        switch(name)
        {
            default:
                // No child names exist, so every name throws. A null name throws
                // NullPointerException from the string switch.
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public void modelRemoveChild(String name, IClassEntity child)
    {
        switch(name)
        {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueChild(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    @Override
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }

    @Override
    public boolean modelIsChildOrdered(String name)
    {
        switch(name)
        {
        default:
            throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    public Class< ? > modelGetChildType(String name)
    {
        switch(name)
        {
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
        }
    }
    
    // Built lazily on first use without synchronization. Concurrent first calls may each build an
    // equal list, and the last one assigned is kept.
    private static List<String> s_modelReferenceNames = null;
    
    @Override
    public List<String> modelGetReferenceNames()
    {
        if(s_modelReferenceNames == null)
        {
            List<String> modelReferenceNames = 
                Arrays.asList( "accessPermission" );
            
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        // The reference holds at most one value, so the list has zero or one element.
        if(getAccessPermission() != null)    { results.add((IClassEntity)getAccessPermission()); }
        
        return results;
    }
    
    @Override
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();

        switch(name)
        {
            case "accessPermission":
                // The list is empty when no permission is set. The name must be one from
                // modelGetReferenceNames.
                if(getAccessPermission() != null)    { results.add((IClassEntity)getAccessPermission()); }
                
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }

        return results;
    }

    @Override
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch( name )
        {
            case "accessPermission":
            {
                // The reference is not splittable. modelIsReferenceAutosarOrig reports true for
                // it, and modelIsReferenceOrdered reports false.
                return false;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }
    
    @Override
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch( name )
        {
            case "accessPermission":
            {
                return true;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public boolean modelIsReferenceOrdered(String name)
    {
        switch( name )
        {
            case "accessPermission":
            {
                return false;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
        }
    }

    @Override
    public void modelAddReference(String name, IClassEntity ref)
    {
        switch( name )
        {
            case "accessPermission":
            {
                // Rejects objects of the wrong type before setting the reference, which replaces
                // any permission already set.
                if( !(ref instanceof IDiagnosticAccessPermission) )
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
                }
                setAccessPermission( (IDiagnosticAccessPermission)ref );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public void modelRemoveReference(String name, IClassEntity ref)
    {
        switch( name )
        {
            case "accessPermission":
            {
                if( !(ref instanceof IDiagnosticAccessPermission) )
                {
                    throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticAccessPermission.class.getSimpleName() );
                }
                // Clears whichever permission is set. The ref argument is used only for the type
                // check, not compared with the current value.
                setAccessPermission( null );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    @Override
    public boolean modelIsSingleValueReference(String name)
    {
        switch( name )
        {
            case "accessPermission":
            {
                return true;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }
    
    // Cache for modelGetAttributeNames, filled lazily the same way as the reference-name cache.
    private static List<String> s_modelAttributeNames = null;
    
    public Class< ? > modelGetReferenceType(String name)
    {
        switch( name )
        {
            case "accessPermission":
            {
                // Callers should pass only this interface type to modelAddReference.
                return IDiagnosticAccessPermission.class;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
        }
    }


    @Override
    public List<String> modelGetAttributeNames()
    {
        if(s_modelAttributeNames == null)
        {
            // Same order as the columns dbLoad reads and dbSave writes.
            List<String> modelAttributeNames = Arrays.asList("accessPermissionValidity", "category", "uuid", "shortName");
            
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(String name)
    {
        // An attribute that is not valid gives an empty list rather than a list holding null.
        List<Object> results = new LinkedList<Object>();
        switch(name)
        {
            case "accessPermissionValidity":
                if (isAccessPermissionValidityValid())
                {
                    results.add(getAccessPermissionValidity());
                }
                break;
            case "category":
                if (isCategoryValid())
                {
                    results.add(getCategory());
                }
                break;
            case "uuid":
                if (isUuidValid())
                {
                    results.add(getUuid());
                }
                break;
            case "shortName":
                if (isShortNameValid())
                {
                    results.add(getShortName());
                }
                break;
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
        return results;
    }
    
    public List<Object> modelGetAttributes()
    {
        // Values have no fixed positions. An invalid attribute shifts later values forward; for
        // example, with category invalid the list is validity, uuid, shortName.
        List<Object> results = new LinkedList<Object>();
        if (isAccessPermissionValidityValid())
        {
            results.add(getAccessPermissionValidity());
        }
        if (isCategoryValid())
        {
            results.add(getCategory());
        }
        if (isUuidValid())
        {
            results.add(getUuid());
        }
        if (isShortNameValid())
        {
            results.add(getShortName());
        }
        return results;
    }
    
    @Override
    public void modelAddAttribute(String name, Object value)
    {

        switch( name )
        {
            case "accessPermissionValidity":
            {
                // value must match the type reported by modelGetAttributeType, or the cast throws
                // ClassCastException. A null value passes the cast.
                setAccessPermissionValidity( (DiagnosticAccessPermissionValidityEnum)value );
                break;
            }
            case "category":
            {
                setCategory( (String)value );
                break;
            }
            case "uuid":
            {
                setUuid( (String)value );
                break;
            }
            case "shortName":
            {
                setShortName( (String)value );
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    @Override
    public void modelRemoveAttribute(String name, Object value)
    {
        switch( name )
        {
            case "accessPermissionValidity":
            {
                // The value argument is ignored. The named attribute is marked invalid, so it is
                // saved as SQL NULL and left out of modelGetAttribute.
                setAccessPermissionValidityInvalid();
                break;
            }
            case "category":
            {
                setCategoryInvalid();
                break;
            }
            case "uuid":
            {
                setUuidInvalid();
                break;
            }
            case "shortName":
            {
                setShortNameInvalid();
                break;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name)
    {
        switch( name )
        {
            case "accessPermissionValidity":
            {
                return true;
            }
            case "category":
            {
                return true;
            }
            case "uuid":
            {
                return true;
            }
            case "shortName":
            {
                return true;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }
    
    public Class< ? > modelGetAttributeType(String name)
    {
        switch( name )
        {
            case "accessPermissionValidity":
            {
                // The types here govern the casts in modelAddAttribute.
                return DiagnosticAccessPermissionValidityEnum.class;
            }
            case "category":
            {
                return String.class;
            }
            case "uuid":
            {
                return String.class;
            }
            case "shortName":
            {
                return String.class;
            }
            default:
                throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
        }
    }

    @Override
    public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
    {
        // Checks run only for an AbstractVerifier: the superclass checks first, then the
        // class-specific ones. The recursive flag is passed only to the superclass.
        if (verifier instanceof AbstractVerifier)
        {
            super.verify(verifier, recursive, status);
            ((AbstractVerifier)verifier).verifyDiagnosticDataTransferClass(this, status);
        }
        else if(verifier == null)
        {
            // A missing verifier is recorded in status, and nothing happens when status is null.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransferClass"));
            }
        }
        else
        {
            // Any other verifier type is reported as incompatible instead of being used.
            if(status != null)
            {
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransferClass"));
            }
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        // Definitions are looked up by the factory's model type and the fixed class name string.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticDataTransferClass");
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        // Looks up one definition for the named attribute under the same model type and class name
        // key.
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticDataTransferClass", attributeName);
    }
}
