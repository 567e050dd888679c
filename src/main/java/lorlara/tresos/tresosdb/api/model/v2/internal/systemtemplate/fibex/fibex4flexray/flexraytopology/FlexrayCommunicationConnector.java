/*
 * Stores a FlexRay communication connector in the relational database and exposes it to the
 * generic model layer by role and attribute name. The static loaders run a prepared select and
 * build one instance per row by reflection, choosing the class from the discriminator column.
 * Instances are shared through the accessor's persistent entity cache, and referenced entities can
 * be loaded afterwards. dbLoad copies columns into the setters while m_dbLoop suppresses the saves
 * those setters would trigger; dbSave inserts or updates the main row, rewrites the
 * pncFilterArrayMask rows and saves associations, inside a transaction it opens only when none is
 * running. Setters record validity in m_validMask (or as a null BigInteger) and call dbSave, so
 * once the entity has a database and an id each change is written straight away; the model* switch
 * methods describe one child role, one reference role and ten attributes.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.DatabaseAccessor;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.PncGatewayTypeEnum;

import java.math.BigInteger;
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
import java.util.UUID;

/**
 * Adds wakeUpChannel, nmReadySleepTime, pncFilterDataMask and the multi-valued pncFilterArrayMask
 * to the inherited connector state, and maps all of them to the SYS2_CommunicationConnector row
 * plus the ATR2_CommunicationConnector_PncFilterArrayMask rows.
 */
public class FlexrayCommunicationConnector
    extends lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector
    implements IPersistentEntity, IIdentifiableClassEntity, IFlexrayCommunicationConnector, IConstants, IModelElementNames
{
    /**
     * Validity flags for this class's own primitive attributes: bit 0 marks wakeUpChannel as set
     * and bit 1 marks nmReadySleepTime. pncFilterDataMask has no bit, because a null reference
     * already marks it unset.
     */
    private long m_validMask = 0L;
    
    /**
     * Used by newInstance; the entity gets a fresh random UUID but no short name, database or id,
     * so the dbSave calls made by its setters change nothing stored.
     */
    protected FlexrayCommunicationConnector()
    {
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * The short name is checked by Assert.assertNotEmpty before it is stored. A random UUID is
     * assigned here, so two connectors with the same short name still differ by uuid.
     */
    public FlexrayCommunicationConnector(String shortName)
    {
        Assert.assertNotEmpty("shortName", shortName); 
        setShortName(shortName);
        setUuid(UUID.randomUUID().toString());
    }
    
    /**
     * Returns the public interface rather than this implementation class, so code that compares
     * entity types sees the API type.
     */
    public java.lang.Class<? extends lorlara.tresos.tresosdb.api.model.IEntity> getClassType()
    {
        return IFlexrayCommunicationConnector.class;
    }
    
    /**
     * The type string the factory assigns to this class. dbSave writes it into the
     * CommunicationConnector_Type column, and dbLoad accepts a row only when that column equals it
     * exactly. It is resolved once, when the class is initialised.
     */
    static public final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(FlexrayCommunicationConnector.class);
    
    
    /**
     * Meaningful only while bit 0 of m_validMask is set; otherwise it keeps its last value, which
     * is false for a new entity.
     */
    protected boolean m_wakeUpChannel;
    /**
     * Meaningful only while bit 1 of m_validMask is set.
     */
    protected double m_nmReadySleepTime;
    /**
     * Null means the attribute is unset; the value is stored as its decimal string.
     */
    protected java.math.BigInteger m_pncFilterDataMask;
    
    /**
     * Reflective constructor used by dbClassLoadCreateClassFlexrayCommunicationConnector when no
     * attribute list is given. It runs its own query through dbLoad(), so loading many rows this
     * way costs one extra select per row.
     */
    @Deprecated
    public FlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,long id)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad();
    }
    
    /**
     * Reflective constructor used when the caller's result set already holds this entity's row.
     * The attribute list gives the order of the attribute columns, which start at column 3.
     */
    @Deprecated
    public FlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,long id, ResultSet result, List<String> attributes)
    {
        m_tresosDB = tresosDB;
        m_dbId = id;
        dbLoad(result,attributes);
    }
   
    /**
     * Nothing is done when the entity already belongs to the given database, so the inherited
     * handling only runs for a real change.
     */
    public void dbSetTresosDB(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB)
    {
        if( m_tresosDB==tresosDB ){
            return;
        }
        super.dbSetTresosDB(tresosDB);
    }
    
    /**
     * Loads every connector row whose discriminator maps to a FlexRay connector. The select is
     * cached on the accessor under a fixed name and built only on the first call. Passing null
     * attributes makes each new entity use the (TresosDB, long) constructor and query its own
     * attributes.
     */
    public static java.util.LinkedHashSet<IFlexrayCommunicationConnector> dbClassLoadFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException    
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectIds =
            accessor.getPreparedStatement("FlexrayCommunicationConnector_selectIds");
        if( selectIds==null ) {
            selectIds = accessor.createPreparedStatement("FlexrayCommunicationConnector_selectIds",
                accessor.createSelectIds("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",null));
        }

        return dbClassLoadFlexrayCommunicationConnector(tresosDB,selectIds,null,recurse);
    }
    
    /**
     * Unlike the bulk loader, this builds the prepared statement on every call instead of looking
     * it up first. A failure to bind the id is queued as FAILED_SELECT and gives null.
     */
    public static IFlexrayCommunicationConnector dbClassLoadFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,long id,boolean recurse) throws lorlara.tresos.tresosdb.api.log.TresosDBException    
    {
        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
        PreparedStatement selectClassById =
            accessor.createPreparedStatement("FlexrayCommunicationConnector_selectClassById",
                accessor.createSelectRowById("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",null));
        
        try {
            selectClassById.setLong(1,id);
        }
        catch( SQLException ex )
        {
            tresosDB.queueError(lorlara.tresos.tresosdb.api.internal.generated.operationstatus.TresosDBOperationStatus.FAILED_SELECT(ex.getMessage())); 
            return null;
        }
        
        // Yields null when the id has no row or the row's discriminator belongs to another
        // connector type; otherwise it yields the first and only entity.
        LinkedHashSet<IFlexrayCommunicationConnector> loadedClasses =dbClassLoadFlexrayCommunicationConnector(tresosDB,selectClassById,null,recurse);
        return ( loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null );
    }
    
    /**
     * Same as the five-argument form but without collecting referring ids.
     */
    public static java.util.LinkedHashSet<IFlexrayCommunicationConnector> dbClassLoadFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes,  boolean recurse)
    {
        return dbClassLoadFlexrayCommunicationConnector(tresosDB,statement,attributes,recurse,null);
    }
    
    /**
     * Core bulk loader shared by the overloads above. Results keep the query's row order, and rows
     * whose type is not a FlexRay connector are skipped. When referingIds is given, its last
     * result column is read as a long for each row and paired with the entity built from that row.
     */
    public static java.util.LinkedHashSet<IFlexrayCommunicationConnector> dbClassLoadFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, java.util.List< lorlara.tresos.lib2.util.Pair<java.lang.Long,IFlexrayCommunicationConnector> > referingIds)
    {
        LinkedHashSet<IFlexrayCommunicationConnector> classes = new LinkedHashSet<IFlexrayCommunicationConnector>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            // The accessor is the lock because its prepared statements and result sets are shared
            // by every entity that uses the same database.
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch( TresosDBException ex )
                {
                    // A failed query is only queued as an error; the caller gets an empty set and
                    // no exception.
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    
                    return classes;
                }
                if( result==null ) {    
                    return classes;
                }
                
                // The column count is read only when referring ids are wanted. For example, with a
                // 4-column result the referring id comes from column 4 of each row.
                int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;


                while(result.next() ) {
                    IFlexrayCommunicationConnector e = 
                        dbClassLoadCreateClassFlexrayCommunicationConnector(tresosDB,result,attributes);
                    
                    // Null means the row's discriminator maps to no class or to a type outside
                    // IFlexrayCommunicationConnector.
                    if( e==null )
                        continue;
                    // When the cache returns the same instance for two rows, the set keeps one
                    // entry, but referingIds still receives a pair for each row.
                    classes.add(e);
                    if( referingIds!=null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long,IFlexrayCommunicationConnector>(new Long(result.getLong(columns)),e));
                    }
                }
                // The result is closed before recursion, so dbLoadReferenced runs its own queries
                // with no open cursor from this loop and outside the accessor lock.
                result.close();
            }
        	// With recurse set, each loaded entity then loads its commController,
        	// ecuCommPortInstance and ecuInstance associations.
        	if( recurse ) {
        		for(IFlexrayCommunicationConnector e : classes) {
        			((IPersistentEntity)e).dbLoadReferenced();
        		}
        	}
        	
            return classes;
        }
        catch( SQLException ex )
        {
            // An SQLException part way through keeps the entities already collected and returns
            // them after queuing FAILED_SELECT.
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        
        return classes;
    }
    
    public static java.util.LinkedHashMap<String,IFlexrayCommunicationConnector> dbClassLoadIdentifiableFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes,  boolean recurse)
    {
        return dbClassLoadIdentifiableFlexrayCommunicationConnector(tresosDB,statement,attributes,recurse,null);
    }
    
    /**
     * Same as the set-based loader, but entities are keyed by short name. A later row with an
     * equal short name replaces the earlier entity while keeping the original key position, and
     * referingIds still lists both rows.
     */
    public static java.util.LinkedHashMap<String,IFlexrayCommunicationConnector> dbClassLoadIdentifiableFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, java.util.List< lorlara.tresos.lib2.util.Pair<java.lang.Long,IFlexrayCommunicationConnector> > referingIds)
    {
        LinkedHashMap<String,IFlexrayCommunicationConnector> classes = new LinkedHashMap<String,IFlexrayCommunicationConnector>();
        
        try
        {
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            synchronized(accessor) {
                ResultSet result = null;
                try {
                    result = accessor.executeQuery(statement);
                }
                catch( TresosDBException ex )
                {
                    tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                    
                    return classes;
                }
                if( result==null ) {    
                    return classes;
                }
                
                int columns = (referingIds!=null) ? result.getMetaData().getColumnCount() : -1;


                while(result.next() ) {
                    IFlexrayCommunicationConnector e = 
                        dbClassLoadCreateClassFlexrayCommunicationConnector(tresosDB,result,attributes);
                    
                    if( e==null )
                        continue;
                    classes.put(e.getShortName(),e);
                    if( referingIds!=null) {
                        referingIds.add(new lorlara.tresos.lib2.util.Pair<java.lang.Long,IFlexrayCommunicationConnector>(new Long(result.getLong(columns)),e));
                    }
                }
                result.close();
            }
        	if( recurse ) {
        		for(IFlexrayCommunicationConnector e : classes.values()) {
        			((IPersistentEntity)e).dbLoadReferenced();
        		}
        	}
        	
            return classes;
        }
        catch( SQLException ex )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        
        return classes;
    }
    
    /**
     * Turns the current row into an entity. Column 1 must hold the id and column 2 the
     * discriminator. A row already in the persistent entity cache is returned as cached and is not
     * refreshed from this row.
     */
    private static IFlexrayCommunicationConnector dbClassLoadCreateClassFlexrayCommunicationConnector(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB,ResultSet result,List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        try
        {
            long id = result.getLong(1);
            DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
        
            String discriminator = result.getString(2);
            
            // The factory maps the discriminator string to a class. Subclasses of the FlexRay
            // connector pass the isAssignableFrom test, so a row may produce a more specific type.
            java.lang.Class<?> type = tresosDB.getFactory().getClass(discriminator);
            if( type == null || !IFlexrayCommunicationConnector.class.isAssignableFrom(type ) ) {
                return null;
            }
            
            // The cache is keyed by AbstractCommunicationConnector and id, so every connector
            // subtype shares one id space and one instance per row.
            IFlexrayCommunicationConnector e = (IFlexrayCommunicationConnector)accessor.getPersistentEntityCache().getEntity( AbstractCommunicationConnector.class,id);
            if( e ==null ) try
            {
            	// Without an attribute list the (TresosDB, long) constructor runs its own select;
            	// with one, the four-argument constructor reads the caller's row directly.
            	if( attributes==null ) {
	                java.lang.reflect.Constructor<?> c = type.getConstructor(
	                    new java.lang.Class[] {TresosDB.class, Long.TYPE });
	                e = (IFlexrayCommunicationConnector)c.newInstance(
	                    new Object[] {tresosDB, new Long(id)});
            	}
            	else {
	                java.lang.reflect.Constructor<?> c = type.getConstructor(
	                    new java.lang.Class[] {TresosDB.class, Long.TYPE, ResultSet.class, List.class });
	                e = (IFlexrayCommunicationConnector)c.newInstance(
	                    new Object[] {tresosDB, new Long(id),result,attributes});
            	}
                
                // The new entity is cached straight after construction so later rows or references
                // with the same id reuse it.
                accessor.getPersistentEntityCache().addEntity((IPersistentEntity)e);
            }
            catch( Exception ex )
            {
                // Reflection failures such as a missing constructor are rethrown unchecked, so
                // they leave the loaders rather than being queued as errors.
                throw new IllegalStateException("Cannot access class " + type.getName() + ": " + ex.getMessage(),ex);
            }
            return e;
        }
        catch( SQLException ex )
        {
            tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
        }
        return null;
    }
    
    
    /**
     * Loads this entity's single attributes with its own query.
     */
    public boolean dbLoad() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        return dbLoad(null, null);
    }

    /**
     * Requires an id of 0 or more and a database, or it throws. It returns false after queuing an
     * error when the row is missing, unreadable or of another type. Attribute columns are found as
     * attributes.indexOf(name) + 3, because column 1 holds the id and column 2 the discriminator.
     * For example, "pncGatewayType" at index 0 is column 3 and "pncFilterDataMask" at index 8 is
     * column 11; a name absent from the list gives -1 + 3 = 2.
     */
    public boolean dbLoad(ResultSet result,List<String> attributes) throws lorlara.tresos.tresosdb.api.log.TresosDBException    
    {
        if( m_dbId < 0 ){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
        }
        if( m_tresosDB == null ){
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
        }
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
        synchronized( accessor )
        {
            
            boolean ownQuery = false;
                        
            // A missing result or attribute list makes this method run its own select. In that
            // case it must position on the row itself, and it closes the result at the end.
            if( result==null || attributes == null ) {
              ownQuery = true;
              PreparedStatement stmnt;
              stmnt = accessor.getPreparedStatement("FlexrayCommunicationConnector_selectClassSingleAttributes");
              // The order of this array sets the column order of the generated select and must
              // match the update and insert statements in dbSave.
              String[] attrs = {"pncGatewayType", "createEcuWakeupSource", "dynamicPncToChannelMappingEnabled", "category", "uuid", "shortName", "wakeUpChannel", "nmReadySleepTime", "pncFilterDataMask" };
              try {
              if( stmnt == null ) {

                  stmnt = accessor.createPreparedStatement("FlexrayCommunicationConnector_selectClassSingleAttributes",
                      accessor.createSelectRowById("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",attrs));
              }
              // The local list replaces any attribute list from the caller, so the index
              // arithmetic below always matches the statement just run.
              attributes = java.util.Arrays.asList(attrs);
              stmnt.setLong(1,m_dbId);
              result = accessor.executeQuery(stmnt);
              // Own query only: no row for this id yields false without a queued error.
              if( result == null || !result.next() ) {
                  return false;
              }
              }
              catch( SQLException ex )
              {
            	  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                  return false;
              }
              catch( TresosDBException ex )
              {
                  m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                  return false;
              }            
            }
            try {
            String discriminator = result.getString(2);
                
            // The comparison is exact, so a row written by a subclass with a different
            // discriminator is rejected with INVALID_TYPE.
            if( !DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
                m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(),Long.toString(m_dbId)));
                return false; 
            }
            }
            catch( SQLException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            try
            {
                // While m_dbLoop is true, dbSave returns at once, so the setters below do not
                // write each loaded value back to the row. The finally block clears it on every
                // path.
                m_dbLoop = true;

    			int idx;

    			idx = attributes.indexOf("pncGatewayType") + 3;
	            // An attribute is treated as present unless the metadata reports its column type
	            // as Types.NULL; otherwise the matching set...Invalid method clears it.
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                // dbSave stores the enum with toString, and valueOf turns that text back into
	                // the constant. Text that names no constant makes valueOf throw
	                // IllegalArgumentException.
	                setPncGatewayType(PncGatewayTypeEnum.valueOf(result.getString(idx) ));
	            }
	            else
	                setPncGatewayTypeInvalid();
    			idx = attributes.indexOf("createEcuWakeupSource") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setCreateEcuWakeupSource(result.getBoolean(idx));
	            }
	            else
	                setCreateEcuWakeupSourceInvalid();
    			idx = attributes.indexOf("dynamicPncToChannelMappingEnabled") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setDynamicPncToChannelMappingEnabled(result.getBoolean(idx));
	            }
	            else
	                setDynamicPncToChannelMappingEnabledInvalid();
    			idx = attributes.indexOf("category") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setCategory(result.getString(idx));
	            }
	            else
	                setCategoryInvalid();
    			idx = attributes.indexOf("uuid") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setUuid(result.getString(idx));
	            }
	            else
	                setUuidInvalid();
    			idx = attributes.indexOf("shortName") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setShortName(result.getString(idx));
	            }
	            else
	                setShortNameInvalid();
    			idx = attributes.indexOf("wakeUpChannel") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setWakeUpChannel(result.getBoolean(idx));
	            }
	            else
	                setWakeUpChannelInvalid();
    			idx = attributes.indexOf("nmReadySleepTime") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                setNmReadySleepTime(result.getDouble(idx));
	            }
	            else
	                setNmReadySleepTimeInvalid();
    			idx = attributes.indexOf("pncFilterDataMask") + 3;
	            if( result.getMetaData().getColumnType(idx) != Types.NULL )
	            {
	                // The stored text is decimal, matching the toString used by dbSave; for
	                // example a mask of 255 is stored as "255" and read back as 255.
	                setPncFilterDataMask(new BigInteger(result.getString(idx)));
	            }
	            else
	                setPncFilterDataMaskInvalid();
                // A caller-supplied result stays open because the caller's loop still iterates it.
                if( ownQuery )
                    result.close();
            }
            catch( SQLException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
                return false;
            }
            finally
            {
                m_dbLoop = false;
            }
            	
            // Once the single attributes are in, flushPncFilterArrayMask is called and
            // m_customAttributes is cleared, so both are read from the database again on next
            // access. For the masks, dbLoadPncFilterArrayMasks queries only while
            // m_pncFilterArrayMasks is null.
            flushPncFilterArrayMask();
            m_customAttributes = null;
            return true;
        }
    }
    
    /**
     * Loads the three associations in a fixed order, each with false as the argument.
     */
    public void dbLoadReferenced() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbLoadCommController(false);
        
        dbLoadEcuCommPortInstance(false);
        
        dbLoadEcuInstance(false);
    }
    
    /**
     * Loads the pncFilterArrayMask values at most once. Only the emptiness check runs under this
     * entity's lock; the query runs under the accessor's lock.
     */
    private void dbLoadPncFilterArrayMasks() throws lorlara.tresos.tresosdb.api.log.TresosDBException    
    {
        synchronized(this) {
            if( m_pncFilterArrayMasks!=null )
                return;
            // An entity without a database row has no stored masks, so it starts with an empty
            // list and no query is run.
            if( !dbIsPersistent() ) {
                setPncFilterArrayMasks_(new java.util.ArrayList<java.lang.Long>());
                return;
            }
        }

        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
   
        synchronized( accessor )
        {
            PreparedStatement selectMultiAttributePncFilterArrayMask =
                accessor.getPreparedStatement("FlexrayCommunicationConnector_selectMultiAttributePncFilterArrayMask");
            try
            {
                if( selectMultiAttributePncFilterArrayMask == null ) {
                    selectMultiAttributePncFilterArrayMask =
                        accessor.createPreparedStatement("FlexrayCommunicationConnector_selectMultiAttributePncFilterArrayMask",
                        accessor.createSelectRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID",null,"ROWID",new String[]{"pncFilterArrayMask"}));
                }
                java.util.ArrayList<java.lang.Long> masks = new java.util.ArrayList<java.lang.Long>();
                
                // Selects every mask row whose CommunicationConnector_ID equals this id; each
                // value is read from column 2 of the result.
                selectMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
                ResultSet result = accessor.executeQuery(selectMultiAttributePncFilterArrayMask);
                if( result != null )
                {
                    while( result.next() ) 
                    {
                        masks.add(new Long(result.getLong(2)));
                    }
                }               
                // The list is set only after every row is read, so an SQLException part way
                // through leaves m_pncFilterArrayMasks unset and a later call queries again.
                setPncFilterArrayMasks_(masks);
                result.close();
            }
            catch( SQLException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            }
            catch( TresosDBException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(ex.getMessage()));
            }
        }
 
    }
 
    /**
     * Write-through entry point used by every setter. Nothing happens until the entity has both a
     * database and an id, so edits to a new entity stay in memory until dbSave(TresosDB) adds it.
     */
    public void dbSave() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( m_tresosDB == null ) {
            return;
        }
        if( m_dbId < 0 ) {
            return;
        }

        // A null database here means "keep the current one", which selects the update path because
        // the id is already set.
        dbSave(null,DB_SAVE_BOTH);
    }

    /**
     * Adds the entity to the given database, or only checks the database when it is already stored
     * there.
     */
    public void dbSave(TresosDB tresosDB) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        dbSave(tresosDB, DB_SAVE_BOTH);
    }

    /**
     * The checks run in this order: return during a load; reject a move to a different database
     * once stored; require at least one DB_SAVE_BOTH bit in refs; return if already stored and not
     * saving associations only. With a null database the current one is used; otherwise this
     * entity adopts the given one.
     */
    public void dbSave(lorlara.tresos.tresosdb.api.model.TresosDB tresosDB, int refs) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( m_dbLoop ) {
            return;
        }
        
        // An entity with an id belongs to one database; saving it into another is refused instead
        // of creating a second row.
        if( tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB"); 
        }
        
        if( (refs & DB_SAVE_BOTH) == 0 ) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set"); 
        } 

        if( tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS ) {
            return; //already persistent
        }
                
        if( tresosDB == null) {
            tresosDB = m_tresosDB; 
        }
        else {
            m_tresosDB = tresosDB;
        } 

        // The parent is the ECU instance from modelGetParent. Without one the check is skipped,
        // and with one it must already use the same database object.
        IEntity parentEntity = (IEntity)modelGetParent();

        if( parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB ) {
        	throw new TresosDBException(TresosDBException.CODE_DATABASE,"Parent element is not part of the database"); 
        }                 
        

        DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

        // A transaction is opened and committed here only when none is running. Any return before
        // the commit then ends in the rollback in the finally block, so a failed step undoes the
        // whole save. Inside a caller's transaction, failures are only queued and the caller
        // decides.
        boolean hasTransaction = accessor.hasTransaction();
        try {

        if( !hasTransaction ) {
            accessor.beginTransaction();
        }
        
        // Saves associations only; these link rows by id, so the entity must already be stored.
        if( refs == DB_SAVE_ASSOCIATIONS ) {
            if( m_dbId < 0L )
            {
                throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
            }
            
            dbSaveCommController(DB_SAVE_ASSOCIATIONS);
            
            dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
            
            dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
            
        }
        else {        
            // Stored entity: update the main row, then replace all its mask rows.
            if( m_dbId >= 0 ) {
                PreparedStatement updateSingleAttributes =
                    accessor.getPreparedStatement("FlexrayCommunicationConnector_updateSingleAttributes");
                try { 
                    if( updateSingleAttributes  == null ) {
                        updateSingleAttributes = 
                            accessor.createPreparedStatement("FlexrayCommunicationConnector_updateSingleAttributes",accessor.createUpdateRow("SYS2_CommunicationConnector","ID","CommunicationConnector_Type",new String[]{
								"pncGatewayType",  
								"createEcuWakeupSource",  
								"dynamicPncToChannelMappingEnabled",  
								"category",  
								"uuid",  
								"shortName",  
								"wakeUpChannel",  
								"nmReadySleepTime",  
								"pncFilterDataMask"
								}));
                    }

	                // Parameter 1 is the discriminator and parameters 2 to 10 follow the attribute
	                // order of the update statement. For example, nmReadySleepTime is parameter 9,
	                // and an unset value is bound as a typed NULL.
	                updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
                if( isPncGatewayTypeValid() )
                    updateSingleAttributes.setString(2, getPncGatewayType().toString());
                else
                    updateSingleAttributes.setNull(2,java.sql.Types.VARCHAR);  
                if( isCreateEcuWakeupSourceValid() )
                    updateSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
                else
                    updateSingleAttributes.setNull(3,java.sql.Types.BOOLEAN);  
                if( isDynamicPncToChannelMappingEnabledValid() )
                    updateSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
                else
                    updateSingleAttributes.setNull(4,java.sql.Types.BOOLEAN);  
                if( isCategoryValid() )
                    updateSingleAttributes.setString(5, getCategory());
                else
                    updateSingleAttributes.setNull(5,java.sql.Types.VARCHAR);  
                if( isUuidValid() )
                    updateSingleAttributes.setString(6, getUuid());
                else
                    updateSingleAttributes.setNull(6,java.sql.Types.VARCHAR);  
                if( isShortNameValid() )
                    updateSingleAttributes.setString(7, getShortName());
                else
                    updateSingleAttributes.setNull(7,java.sql.Types.VARCHAR);  
                if( isWakeUpChannelValid() )
                    updateSingleAttributes.setBoolean(8, getWakeUpChannel());
                else
                    updateSingleAttributes.setNull(8,java.sql.Types.BOOLEAN);  
                if( isNmReadySleepTimeValid() )
                    updateSingleAttributes.setDouble(9, getNmReadySleepTime());
                else
                    updateSingleAttributes.setNull(9,java.sql.Types.DOUBLE);  
                if( isPncFilterDataMaskValid() )
                    updateSingleAttributes.setString(10, getPncFilterDataMask().toString());
                else
                    updateSingleAttributes.setNull(10,java.sql.Types.VARCHAR);  
                    // Parameter 11 is the id that selects the row to update.
                    updateSingleAttributes.setLong(11, m_dbId);
                    
                    // Exactly one row must change; zero rows means the row is gone, and the error
                    // is queued before the return rolls back a transaction opened here.
                    if( accessor.executeUpdate(updateSingleAttributes) != 1 )
                    {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationConnector"));
                        return;
                    }
                }
                catch( TresosDBException ex )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                

                // -------------------------------------------------
                // Multiple Attributes - pncFilterArrayMask
                // -------------------------------------------------
                
                dbLoadPncFilterArrayMasks();
                // The dbLoadPncFilterArrayMasks call just above runs before this delete, so a list
                // not yet read is filled from the stored rows while they still exist and is
                // written back below. A failed delete is only queued, and the inserts still run.
                PreparedStatement deleteMultiAttributePncFilterArrayMask =
                    accessor.getPreparedStatement("FlexrayCommunicationConnector_deleteMultiAttributePncFilterArrayMask");
                try
                {
                    if( deleteMultiAttributePncFilterArrayMask == null ) { 
                        deleteMultiAttributePncFilterArrayMask = 
                            accessor.createPreparedStatement("FlexrayCommunicationConnector_deleteMultiAttributePncFilterArrayMask",
                                accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID"));
                    }
                    deleteMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
                    accessor.executeUpdate(deleteMultiAttributePncFilterArrayMask);
                }
                catch( TresosDBException ex )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                }
                PreparedStatement insertMultiAttributePncFilterArrayMask =
                    accessor.getPreparedStatement("FlexrayCommunicationConnector_insertMultiAttributePncFilterArrayMask");
                try
                {
                    if( insertMultiAttributePncFilterArrayMask == null ) { 
                        insertMultiAttributePncFilterArrayMask = 
                            accessor.createPreparedStatement("FlexrayCommunicationConnector_insertMultiAttributePncFilterArrayMask",
                                accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask",null,new String[] {"CommunicationConnector_ID","pncFilterArrayMask"}));
                    }
                    // One row per mask value; for example masks {3, 5} give rows (id, 3) and (id,
                    // 5). An empty array leaves no mask rows.
                    long[] _pncFilterArrayMasks = getPncFilterArrayMasks();
                    for(long value : _pncFilterArrayMasks) {
                        insertMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
                        insertMultiAttributePncFilterArrayMask.setLong(2,value);
                        if( accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1 )
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update database with attribute pncFilterArrayMask"));
                        return;
                    }
                    }
                }
                catch( TresosDBException ex )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            }
            else {
                // New entity: insert the main row, take the generated id, then write custom
                // attributes, masks and children that need that id.
                PreparedStatement insertSingleAttributes =
                    accessor.getPreparedStatement("FlexrayCommunicationConnector_insertSingleAttributes");
                try
                {
                    if( insertSingleAttributes  == null ) {
                            insertSingleAttributes = 
                                accessor.createPreparedStatement("FlexrayCommunicationConnector_insertSingleAttributes",accessor.createInsertRow("SYS2_CommunicationConnector","CommunicationConnector_Type",new String[]{        
								"pncGatewayType",  
								"createEcuWakeupSource",  
								"dynamicPncToChannelMappingEnabled",  
								"category",  
								"uuid",  
								"shortName",  
								"wakeUpChannel",  
								"nmReadySleepTime",  
								"pncFilterDataMask",
						             }));
                    }
                    
		              // Parameter 1 is the discriminator and parameters 2 to 10 match the insert
		              // statement's attribute list, in the same order as the update.
		              insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);   	
                if( isPncGatewayTypeValid() )
                    insertSingleAttributes.setString(2, getPncGatewayType().toString());
                else
                    insertSingleAttributes.setNull(2,java.sql.Types.VARCHAR);  
                if( isCreateEcuWakeupSourceValid() )
                    insertSingleAttributes.setBoolean(3, getCreateEcuWakeupSource());
                else
                    insertSingleAttributes.setNull(3,java.sql.Types.BOOLEAN);  
                if( isDynamicPncToChannelMappingEnabledValid() )
                    insertSingleAttributes.setBoolean(4, getDynamicPncToChannelMappingEnabled());
                else
                    insertSingleAttributes.setNull(4,java.sql.Types.BOOLEAN);  
                if( isCategoryValid() )
                    insertSingleAttributes.setString(5, getCategory());
                else
                    insertSingleAttributes.setNull(5,java.sql.Types.VARCHAR);  
                if( isUuidValid() )
                    insertSingleAttributes.setString(6, getUuid());
                else
                    insertSingleAttributes.setNull(6,java.sql.Types.VARCHAR);  
                if( isShortNameValid() )
                    insertSingleAttributes.setString(7, getShortName());
                else
                    insertSingleAttributes.setNull(7,java.sql.Types.VARCHAR);  
                if( isWakeUpChannelValid() )
                    insertSingleAttributes.setBoolean(8, getWakeUpChannel());
                else
                    insertSingleAttributes.setNull(8,java.sql.Types.BOOLEAN);  
                if( isNmReadySleepTimeValid() )
                    insertSingleAttributes.setDouble(9, getNmReadySleepTime());
                else
                    insertSingleAttributes.setNull(9,java.sql.Types.DOUBLE);  
                if( isPncFilterDataMaskValid() )
                    insertSingleAttributes.setString(10, getPncFilterDataMask().toString());
                else
                    insertSingleAttributes.setNull(10,java.sql.Types.VARCHAR);
                     
                    if( accessor.executeUpdate(insertSingleAttributes) != 1 ) {
                        m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                            "Failed to add " + this.getClass().getSimpleName() + " to database"));
                        return;
                    }
                    // The id is read from the accessor straight after the insert succeeds;
                    // everything below depends on it being set.
                    m_dbId = accessor.queryId();
                }
                catch( TresosDBException ex )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
                
                dbSaveCustomAttributes();
                
                // The entity is cached only now that it has an id, so loaders given the same id
                // find this instance.
                accessor.getPersistentEntityCache().addEntity(this);
                // -------------------------------------------------
                // Multiple Attributes - pncFilterArrayMask
                // -------------------------------------------------
                
                
                PreparedStatement insertMultiAttributePncFilterArrayMask =
                    accessor.getPreparedStatement("FlexrayCommunicationConnector_insertMultiAttributePncFilterArrayMask");
                try
                {
                    if( insertMultiAttributePncFilterArrayMask == null ) { 
                        insertMultiAttributePncFilterArrayMask = 
                            accessor.createPreparedStatement("FlexrayCommunicationConnector_insertMultiAttributePncFilterArrayMask",
                                accessor.createInsertRow("ATR2_CommunicationConnector_PncFilterArrayMask",null,new String[] {"CommunicationConnector_ID","pncFilterArrayMask"}));
                    }
                    // Every mask becomes a row keyed by the new id; the first failed insert stops
                    // the save and rolls it back when the transaction is this call's own.
                    long[] _pncFilterArrayMasks = getPncFilterArrayMasks();
                    for(long value : _pncFilterArrayMasks) {
                        insertMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
                        insertMultiAttributePncFilterArrayMask.setLong(2,value);
                        if( accessor.executeUpdate(insertMultiAttributePncFilterArrayMask) != 1 )
                        {
                            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
                                "Failed to add " + this.getClass().getSimpleName() + " to database"));
                            return;
                        }
                    }
                }
                catch( TresosDBException ex )
                {
                    m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
                    return;
                }
            
                // Child ports are saved as entities first, and their association links are only
                // written if refs asks for them.
                dbSaveEcuCommPortInstance(DB_SAVE_ENTITY);
                if( (refs & DB_SAVE_ASSOCIATIONS) != 0)
                {
                    
                    dbSaveCommController(DB_SAVE_ASSOCIATIONS);
                    
                    dbSaveEcuCommPortInstance(DB_SAVE_ASSOCIATIONS);
                    
                    dbSaveEcuInstance(DB_SAVE_ASSOCIATIONS);
                    
                }
            }
        }
        
        // Reaching this commit is the only path that keeps the changes of a transaction opened
        // here.
        if( !hasTransaction ) {
            accessor.commitTransaction();
        }
        } catch (SQLException e) {
            m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
        }
        finally {
            // Still open at this point means an early return or an exception happened, so this
            // call's transaction is rolled back.
            if (!hasTransaction && accessor.hasTransaction()) {
                accessor.rollbackTransaction();
            }
        }
    }
    
    /**
     * Deletion first clears the references, then custom attributes, then the mask rows, then the
     * main row. The last two steps run in a transaction opened here when none exists, and
     * afterwards the entity is detached whatever the outcome.
     */
    public void dbDelete() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( !dbIsPersistent() ) {
            return;
        }

        // --------------------------------------------------------
        // delete all refs
        // --------------------------------------------------------
        
        unsetAllEcuCommPortInstance();
        // The ECU comm port children are unset first, then the comm controller and the ECU
        // instance.
        unsetAllCommController();
        unsetAllEcuInstance();
        
        // --------------------------------------------------------
        // delete custom attributes
        // --------------------------------------------------------
        
        // Unsetting the parent may already have deleted this entity.
        if( !dbIsPersistent() ) {
            return;
        }
        // Custom attributes are removed before the transaction below begins, so a later failure
        // does not restore them.
        dbDeleteCustomAttributes();
        
        DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
        
        boolean hasTransaction = accessor.hasTransaction();

        try {
        if( !hasTransaction ) {
            accessor.beginTransaction();
        }
        
        // --------------------------------------------------------
        // Multiple Attributes
        // --------------------------------------------------------
        
            PreparedStatement removeMultiAttributePncFilterArrayMask = accessor.getPreparedStatement("FlexrayCommunicationConnector_removeMultiAttributePncFilterArrayMask");
            // The mask rows go before the main row they point to by CommunicationConnector_ID.
            try {
                if( removeMultiAttributePncFilterArrayMask == null ) {
                    removeMultiAttributePncFilterArrayMask = accessor.createPreparedStatement("FlexrayCommunicationConnector_removeMultiAttributePncFilterArrayMask", 
                        accessor.deleteRowById("ATR2_CommunicationConnector_PncFilterArrayMask","CommunicationConnector_ID"));
                }
                removeMultiAttributePncFilterArrayMask.setLong(1,m_dbId);
                accessor.executeUpdate(removeMultiAttributePncFilterArrayMask);
            }
            catch( TresosDBException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
        

        // --------------------------------------------------------
        // Single Attributes
        // --------------------------------------------------------
        
            try {
            
                // A failed delete of either kind is only queued; the main row's delete still runs
                // after a failed mask delete.
                PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("FlexrayCommunicationConnector_removeSingleAttributes");
                if( removeSingleAttributes == null ) {
                    removeSingleAttributes = 
                        accessor.createPreparedStatement("FlexrayCommunicationConnector_removeSingleAttributes",
                            accessor.deleteRowById("SYS2_CommunicationConnector","ID"));
                }
                removeSingleAttributes.setLong(1,m_dbId);
                accessor.executeUpdate(removeSingleAttributes);
            }
            catch( TresosDBException ex )
            {
                m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage()));
            }
            
            
        // Committed only when this call opened the transaction; otherwise the caller's transaction
        // holds the deletes.
        if( !hasTransaction ) {
            accessor.commitTransaction();
        }
        } catch( SQLException ex ) { m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(ex.getMessage())); }
        finally {
            if( !hasTransaction && accessor.hasTransaction() ) {
                accessor.rollbackTransaction();
            }
        }
         
        // The entity leaves the cache and loses its database and id even when a delete above was
        // queued as failed. Afterwards dbIsPersistent is false and dbSave() does nothing.
        accessor.getPersistentEntityCache().removeEntity(this);
        m_tresosDB = null;
        m_dbId = -1;
    }


    
    /**
     * Always the single factory instance, whichever database the entity belongs to.
     */
    public lorlara.tresos.tresosdb.api.model.ITresosDBFactory dbGetFactory()
    {
        return TresosDBFactory.getInstance();
    }
    
    /**
     * Marks the attribute valid and writes it through. For example, a mask of 0b00 becomes 0b01
     * here and 0b11 after setNmReadySleepTime as well.
     */
    public synchronized void setWakeUpChannel(boolean wakeUpChannel) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_wakeUpChannel = wakeUpChannel;
        m_validMask |= (1L << 0);
        dbSave();
    }

    /**
     * Returns the field even when the attribute is unset; use getValidWakeUpChannel or
     * isWakeUpChannelValid to tell an unset false from a real one.
     */
    public synchronized boolean getWakeUpChannel()
    {
        return m_wakeUpChannel;
    }
    
    /**
     * Throws the exception from newInvalidQueryException instead of returning a default when bit 0
     * is clear.
     */
    public synchronized boolean getValidWakeUpChannel() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( !isWakeUpChannelValid() )
            throw newInvalidQueryException("WakeUpChannel");
        return getWakeUpChannel();
    }
      
    public synchronized boolean isWakeUpChannelValid()
    {
        return (m_validMask & (1L << 0)) == (1L << 0);
    }

    /**
     * wakeUpChannel is reported as mandatory, unlike nmReadySleepTime and pncFilterDataMask, which
     * are optional.
     */
    public synchronized boolean isWakeUpChannelOptional()
    {
        return false;
    }

    /**
     * Only the flag is cleared; the old value stays in the field but is written as NULL by dbSave
     * and hidden from the model accessors.
     */
    public synchronized void setWakeUpChannelInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_validMask &= ~(1L << 0);
        dbSave();
    }

    /**
     * Same pattern as setWakeUpChannel, using bit 1.
     */
    public synchronized void setNmReadySleepTime(double nmReadySleepTime) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_nmReadySleepTime = nmReadySleepTime;
        m_validMask |= (1L << 1);
        dbSave();
    }

    public synchronized double getNmReadySleepTime()
    {
        return m_nmReadySleepTime;
    }
    
    public synchronized double getValidNmReadySleepTime() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( !isNmReadySleepTimeValid() )
            throw newInvalidQueryException("NmReadySleepTime");
        return getNmReadySleepTime();
    }
      
    public synchronized boolean isNmReadySleepTimeValid()
    {
        return (m_validMask & (1L << 1)) == (1L << 1);
    }

    public synchronized boolean isNmReadySleepTimeOptional()
    {
        return true;
    }

    /**
     * Clears bit 1 and saves; getValidNmReadySleepTime throws from then on.
     */
    public synchronized void setNmReadySleepTimeInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_validMask &= ~(1L << 1);
        dbSave();
    }

    /**
     * Passing null has the same effect as setPncFilterDataMaskInvalid, since validity is just a
     * non-null check.
     */
    public synchronized void setPncFilterDataMask(java.math.BigInteger pncFilterDataMask) throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_pncFilterDataMask = pncFilterDataMask;
        dbSave();
    }

    public synchronized java.math.BigInteger getPncFilterDataMask()
    {
        return m_pncFilterDataMask;
    }
    
    public synchronized java.math.BigInteger getValidPncFilterDataMask() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        if( !isPncFilterDataMaskValid() )
            throw newInvalidQueryException("PncFilterDataMask");
        return getPncFilterDataMask();
    }
      
    public synchronized boolean isPncFilterDataMaskValid()
    {
        return m_pncFilterDataMask != null;
    }

    public synchronized boolean isPncFilterDataMaskOptional()
    {
        return true;
    }

    public synchronized void setPncFilterDataMaskInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException
    {
        m_pncFilterDataMask = null;
        dbSave();
    }
    
    /**
     * The parent types accepted by the model; modelGetParent below only ever returns the ECU
     * instance.
     */
    public static java.util.List< java.lang.Class<? extends IEntity> > getParentTypes()
    {
        return Arrays.asList(
            IARPackage.class,
            IAUTOSAR.class,
            IEcuInstance.class
        );
    }
    
    /**
     * The ECU instance is the only source of a parent here; with none, the result is null and
     * dbSave skips its parent database check.
     */
    public IClassEntity modelGetParent()
    {
        if( getEcuInstance() != null )
            return (IClassEntity)getEcuInstance();

        return null;
    }
    
    public boolean modelHasParent()
    {
        return modelGetParent() != null;
    }
    
    /**
     * Gives an empty instance with a random UUID and no database, as the protected constructor
     * does.
     */
    public IClassEntity newInstance()
    {
        return new FlexrayCommunicationConnector();
    }
    
    /**
     * Names the role of a child only for a comm connector port whose parent is this connector; any
     * other entity gives null.
     */
    public String modelGetName(IClassEntity entity)
    {
        if( entity instanceof ICommConnectorPort ) {
            if( entity.modelGetParent() == this )
                return "ecuCommPortInstance";
        }
        return null;
    }
    
    public boolean modelAcceptsChilds()
    {
        return true;
    }
    
    /**
     * Built on first use and shared by every instance as an unmodifiable list.
     */
    private static List<String> s_modelChildNames = null;

    public java.util.List<String> modelGetChildNames()
    {
        if( s_modelChildNames == null ) {
            List<String> modelChildNames = Arrays.asList(
                "ecuCommPortInstance"
            );
            s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return s_modelChildNames;
    }
    
    /**
     * Only ecuCommPortInstance children exist, so this lists the values of that map.
     */
    public List<IClassEntity> modelGetChilds()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        results.addAll(getEcuCommPortInstances_().values());
        return results;
    }
    
    /**
     * Any name but "ecuCommPortInstance" throws TresosDBException, which needs no throws clause
     * here because it is unchecked.
     */
    public List<IClassEntity> modelGetChilds(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch( name )
        {
            case "ecuCommPortInstance" :
                results.addAll(getEcuCommPortInstances_().values());
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
        return results;
    }
    
    /**
     * The child's type is checked before the port is added through addEcuCommPortInstance.
     */
    public void modelAddChild(String name,IClassEntity child)
    {
         switch( name )
        {
            case "ecuCommPortInstance" :
                if( !( child instanceof ICommConnectorPort ) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICommConnectorPort.class.getSimpleName());
                }
                addEcuCommPortInstance((ICommConnectorPort)child);
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
        
    /**
     * The type check mirrors modelAddChild; removal goes through removeEcuCommPortInstance.
     */
    public void modelRemoveChild(String name,IClassEntity child)
    {
         switch( name )
        {
            case "ecuCommPortInstance" :
                if( !( child instanceof ICommConnectorPort ) ) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICommConnectorPort.class.getSimpleName());
                }
                removeEcuCommPortInstance((ICommConnectorPort)child);
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
   
    /**
     * The port role holds many children, is not split and is unordered, as this and the next two
     * methods report.
     */
    public boolean modelIsSingleValueChild(String name)
    {
         switch( name )
        {
            case "ecuCommPortInstance" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    public boolean modelIsChildAtpSplitable(String name)
    {
        switch( name )
        {
            case "ecuCommPortInstance" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    public boolean modelIsChildOrdered(String name)
    {
        switch( name )
        {
            case "ecuCommPortInstance" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    
    
    private static List<String> s_modelReferenceNames = null;
    
    
    /**
     * Gives the interface type that modelAddChild requires for the role.
     */
    public Class<?> modelGetChildType(String name)
    {
        switch( name )
        {
            case "ecuCommPortInstance" :
                return ICommConnectorPort.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown child type " + name);
        }
    }
    
    
    /**
     * commController is the only reference role.
     */
    public List<String> modelGetReferenceNames()
    {
        if( s_modelReferenceNames == null ) {
            List<String> modelReferenceNames = Arrays.asList(
                "commController"
            );
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }
    
    /**
     * Holds at most one entry, because commController is single-valued.
     */
    public List<IClassEntity> modelGetReferences()
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        if( getCommController() != null ) 
            results.add((IClassEntity)getCommController());
        return results;
    }
    
    public List<IClassEntity> modelGetReferences(String name)
    {
        List<IClassEntity> results = new LinkedList<IClassEntity>();
        switch( name )
        {
            case "commController" :
                if( getCommController() != null ) 
                    results.add((IClassEntity)getCommController());
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
        return results;
    }
    
    public boolean modelIsReferenceAtpSplitable(String name)
    {
        switch( name )
        {
            case "commController" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }
    
    public boolean modelIsReferenceAutosarOrig(String name)
    {
        switch( name )
        {
            case "commController" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }
    public boolean modelIsReferenceOrdered(String name)
    {
        switch( name )
        {
            case "commController" :
                return false;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown reference type " + name);
        }
    }
    
    /**
     * Any communication controller replaces the current one through setCommController.
     */
    public void modelAddReference(String name,IClassEntity ref)
    {
        switch( name )
        {
            case "commController" :
                if( !(ref instanceof ICommunicationController )) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ICommunicationController.class.getSimpleName());
                }
                setCommController((ICommunicationController)ref);
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
    
    /**
     * The given ref is only type-checked and is not compared with the current controller; whatever
     * is set is cleared.
     */
    public void modelRemoveReference(String name,IClassEntity ref)
    {
        switch( name )
        {
            case "commController" :
                if( !(ref instanceof ICommunicationController )) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ref is not derived from " + ICommunicationController.class.getSimpleName());
                }
                setCommController(null);
            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
    
    /**
     * commController holds a single controller.
     */
    public boolean modelIsSingleValueReference(String name)
    {
        switch( name )
        {
            case "commController" :
                return true;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }

        
    private static List<String> s_modelAttributeNames = null;
 
 
    /**
     * Gives the type that modelAddReference requires.
     */
    public Class<?> modelGetReferenceType(String name)
    {
        switch( name )
        {
            case "commController" :
                return ICommunicationController.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown association " + name);
        }
    }
    
    
    /**
     * Ten names in a fixed order that modelGetAttributes follows. pncFilterArrayMask is listed
     * here although it is stored in its own table and is absent from dbLoad's column list.
     */
    public java.util.List<String> modelGetAttributeNames()
    {
        if( s_modelAttributeNames == null ) {
            List<String> modelAttributeNames = Arrays.asList(
                "pncGatewayType",
                "createEcuWakeupSource",
                "dynamicPncToChannelMappingEnabled",
                "pncFilterArrayMask",
                "category",
                "uuid",
                "shortName",
                "wakeUpChannel",
                "nmReadySleepTime",
                "pncFilterDataMask"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }
    
    /**
     * An unset single attribute gives an empty list instead of null, and pncFilterArrayMask gives
     * all its values. Values come back boxed, for example a Boolean for wakeUpChannel.
     */
    public java.util.List<Object> modelGetAttribute(String name)
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        switch( name )
        {
           case "pncGatewayType" :
                if( isPncGatewayTypeValid() )
                    results.add(getPncGatewayType());
            break;
           case "createEcuWakeupSource" :
                if( isCreateEcuWakeupSourceValid() )
                    results.add(getCreateEcuWakeupSource());
            break;
           case "dynamicPncToChannelMappingEnabled" :
                if( isDynamicPncToChannelMappingEnabledValid() )
                    results.add(getDynamicPncToChannelMappingEnabled());
            break;
            case "pncFilterArrayMask" :
                results.addAll(getPncFilterArrayMasks_());
                break;
           case "category" :
                if( isCategoryValid() )
                    results.add(getCategory());
            break;
           case "uuid" :
                if( isUuidValid() )
                    results.add(getUuid());
            break;
           case "shortName" :
                if( isShortNameValid() )
                    results.add(getShortName());
            break;
           case "wakeUpChannel" :
                if( isWakeUpChannelValid() )
                    results.add(getWakeUpChannel());
            break;
           case "nmReadySleepTime" :
                if( isNmReadySleepTimeValid() )
                    results.add(getNmReadySleepTime());
            break;
           case "pncFilterDataMask" :
                if( isPncFilterDataMaskValid() )
                    results.add(getPncFilterDataMask());
            break;
            
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
        return results;
    }
    
    /**
     * Values of all set attributes are put into one list in name order. Unset attributes are
     * simply left out, so a position in the list doesn't identify its attribute.
     */
    public java.util.List<Object> modelGetAttributes()
    {
        java.util.List<Object> results = new java.util.LinkedList<Object>();
        if( isPncGatewayTypeValid() )
            results.add(getPncGatewayType());
        if( isCreateEcuWakeupSourceValid() )
            results.add(getCreateEcuWakeupSource());
        if( isDynamicPncToChannelMappingEnabledValid() )
            results.add(getDynamicPncToChannelMappingEnabled());
        results.addAll(getPncFilterArrayMasks_());
        if( isCategoryValid() )
            results.add(getCategory());
        if( isUuidValid() )
            results.add(getUuid());
        if( isShortNameValid() )
            results.add(getShortName());
        if( isWakeUpChannelValid() )
            results.add(getWakeUpChannel());
        if( isNmReadySleepTimeValid() )
            results.add(getNmReadySleepTime());
        if( isPncFilterDataMaskValid() )
            results.add(getPncFilterDataMask());
        return results;
    }
    
    /**
     * The value is cast to the attribute's boxed type. A wrong type throws ClassCastException, and
     * a null for a primitive attribute such as wakeUpChannel throws NullPointerException on
     * unboxing. Each setter saves immediately.
     */
    public void modelAddAttribute(String name,Object value)
    {
        switch( name )
        {
	        case "pncGatewayType" :
	            setPncGatewayType((PncGatewayTypeEnum)value);
	            break;
	        case "createEcuWakeupSource" :
	            setCreateEcuWakeupSource((Boolean)value);
	            break;
	        case "dynamicPncToChannelMappingEnabled" :
	            setDynamicPncToChannelMappingEnabled((Boolean)value);
	            break;
            case "pncFilterArrayMask" :
                addPncFilterArrayMask((Long)value);
                break;
	        case "category" :
	            setCategory((String)value);
	            break;
	        case "uuid" :
	            setUuid((String)value);
	            break;
	        case "shortName" :
	            setShortName((String)value);
	            break;
	        case "wakeUpChannel" :
	            setWakeUpChannel((Boolean)value);
	            break;
	        case "nmReadySleepTime" :
	            setNmReadySleepTime((Double)value);
	            break;
	        case "pncFilterDataMask" :
	            setPncFilterDataMask((BigInteger)value);
	            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * The value is ignored except for pncFilterArrayMask, where it picks the mask to remove; every
     * other attribute is simply made invalid.
     */
    public void modelRemoveAttribute(String name,Object value)
    {
        switch( name )
        {
	        case "pncGatewayType" :
	            setPncGatewayTypeInvalid();
	            break;
	        case "createEcuWakeupSource" :
	            setCreateEcuWakeupSourceInvalid();
	            break;
	        case "dynamicPncToChannelMappingEnabled" :
	            setDynamicPncToChannelMappingEnabledInvalid();
	            break;
            case "pncFilterArrayMask" :
	            removePncFilterArrayMask((Long)value);
                break;
	        case "category" :
	            setCategoryInvalid();
	            break;
	        case "uuid" :
	            setUuidInvalid();
	            break;
	        case "shortName" :
	            setShortNameInvalid();
	            break;
	        case "wakeUpChannel" :
	            setWakeUpChannelInvalid();
	            break;
	        case "nmReadySleepTime" :
	            setNmReadySleepTimeInvalid();
	            break;
	        case "pncFilterDataMask" :
	            setPncFilterDataMaskInvalid();
	            break;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * pncFilterArrayMask is the only multi-valued attribute.
     */
    public boolean  modelIsSingleValueAttribute(String name)
    {
    	switch( name )
        {
    	case "pncGatewayType" :
    		return true;
    	case "createEcuWakeupSource" :
    		return true;
    	case "dynamicPncToChannelMappingEnabled" :
    		return true;
    	case "pncFilterArrayMask" :
    		return false;
    	case "category" :
    		return true;
    	case "uuid" :
    		return true;
    	case "shortName" :
    		return true;
    	case "wakeUpChannel" :
    		return true;
    	case "nmReadySleepTime" :
    		return true;
    	case "pncFilterDataMask" :
    		return true;
        default :
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
 
    /**
     * Primitive class objects are returned for the boolean, double and long attributes, while
     * modelGetAttribute hands out the boxed values.
     */
    public Class<?> modelGetAttributeType(String name)
    {
        switch( name )
        {
	        case "pncGatewayType" :
	            return PncGatewayTypeEnum.class;
	        case "createEcuWakeupSource" :
	            return boolean.class;
	        case "dynamicPncToChannelMappingEnabled" :
	            return boolean.class;
            case "pncFilterArrayMask" :
	            return long.class;
	        case "category" :
	            return String.class;
	        case "uuid" :
	            return String.class;
	        case "shortName" :
	            return String.class;
	        case "wakeUpChannel" :
	            return boolean.class;
	        case "nmReadySleepTime" :
	            return double.class;
	        case "pncFilterDataMask" :
	            return java.math.BigInteger.class;
            default :
                throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"Unknown attribute " + name);
        }
    }
    
    /**
     * Only an AbstractVerifier runs checks, first the inherited ones and then the FlexRay-specific
     * one. A null or other verifier only adds a status, and a null status records nothing.
     */
    public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
    {
        if( verifier instanceof lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier ) {
            super.verify(verifier, recursive, status);
            ((lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier)verifier).verifyFlexrayCommunicationConnector(this, status);
        }
        else if( verifier == null ) {
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector"));
        }
        else {
            if( status != null )
                status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),"lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector"));
        }
    }
    
    /**
     * Custom attribute definitions are looked up by the factory's model type and the fixed entity
     * name "FlexrayCommunicationConnector".
     */
    public java.util.Map<java.lang.String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
    {
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
            this.dbGetFactory().getModelType(),
            "FlexrayCommunicationConnector"
        );    
    }

    /**
     * Same lookup as above, narrowed to one attribute name.
     */
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
    {
        return AttributeDefinitionRegistry.getAttributeDefinition(
            this.dbGetFactory().getModelType(),
            "FlexrayCommunicationConnector",
            attributeName
        );    
    }
}
