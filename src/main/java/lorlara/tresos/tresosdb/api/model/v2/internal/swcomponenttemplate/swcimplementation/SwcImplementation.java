package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ProgramminglanguageEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.AbstractImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * SwcImplementation definition.
 */
public class SwcImplementation extends AbstractImplementation 
                               implements IPersistentEntity
                                        , IIdentifiableClassEntity
                                        , ISwcImplementation
                                        , IConstants
                                        , IModelElementNames {

	/** 
	 * Creates a non-persistent instance of an implicit imported base class object
	 */
	protected SwcImplementation() {
		// The instance gets a fresh UUID but no short name.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a non-persistent instance with the given short name
	 * @param shortName
	 */
	public SwcImplementation(String shortName) {
		// An empty or null short name is rejected before any field is set.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);
		setUuid(UUID.randomUUID().toString());
	}

	
	@Override
	public Class<?extends IEntity> getClassType()
	{
		return ISwcImplementation.class;
	}


	/**
	 * Database discriminator value for the class
	 */
	public static final String DB_DISCRIMINATOR_VALUE = 
		TresosDBFactory.getInstance().getType(SwcImplementation.class);
	
	protected String m_requiredRTEVendor;

	/**
	 * Java instance for an entity in a TresosDB
	 * 
	 * @param tresosDB
	 *            database back end holding the entity
	 * @param id
	 *            id of the entity in the database back end
	 */
	@Deprecated
	public SwcImplementation(TresosDB tresosDB, long id) {
		m_tresosDB = tresosDB;
		// The row is read at once, so the id must be non-negative and the database non-null, or
		// dbLoad throws.
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Java instance for an entity in a TresosDB
	 * 
	 * @param tresosDB
	 *            database back end holding the entity
	 * @param id
	 *            id of the entity in the database back end
	 * @param result
	 *            result set containing data for the entity
	 * @param attributes
	 *            list of all attributes of the entity available in the result set
	 */
	@Deprecated
	public SwcImplementation(TresosDB tresosDB, long id, ResultSet result, List<String> attributes) {
		m_tresosDB = tresosDB;
		m_dbId = id;
		// The data comes from the caller's current row, and the caller keeps ownership of the
		// result set.
		dbLoad(result, attributes);
	}

	/**
	 * Sets the containing database
	 * @param tresosDB
	 * 			containing database
	 */
	public void dbSetTresosDB(TresosDB tresosDB) 
	{
		// The database is passed to every per-instance memory size child. Passing the same
		// database again does nothing.
		if (m_tresosDB == tresosDB) return;
		super.dbSetTresosDB(tresosDB);
		
		// Update children
		if (m_perInstanceMemorySizes != null) {
			for(IPerInstanceMemorySize child : m_perInstanceMemorySizes) {
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}
	}

	/**
	 * Load persistent entities belonging to the class in the database backend.
	 * @param tresosDB
	 *            database back end to load from
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @return list of immediate loaded entities (not recursively loaded)
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(TresosDB tresosDB, boolean recurse) throws TresosDBException {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// Prepared statements are held by the accessor under their name and created on first use.
		// The same pattern repeats for every statement below.
		PreparedStatement selectIds = accessor.getPreparedStatement("SwcImplementation_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("SwcImplementation_selectIds", 
			                                             accessor.createSelectIds("CMN2_Implementation", "ID", "Implementation_Type", null));
		}
		return dbClassLoadSwcImplementation(tresosDB, selectIds, null, recurse);
	}

	/**
	 * Load the class entity with the given id from the database backend.
	 * @param tresosDB
	 *            database back end holding the entity
	 * @param id
	 *            id of the entity in the database back end
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @return the loaded entity or null
	 * @throws TresosDBException
	 */
	public static ISwcImplementation dbClassLoadSwcImplementation(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException {
    	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("SwcImplementation_selectClassById", 
		                                                                     accessor.createSelectRowById("CMN2_Implementation", 
		                                                                                                  "ID", 
		                                                                                                  "Implementation_Type", 
		                                                                                                  null));
		try {
			selectClassById.setLong(1, id);
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ISwcImplementation> loadedClasses = dbClassLoadSwcImplementation(tresosDB,
		                                            selectClassById,
		                                            null,
		                                            recurse);
		if (loadedClasses != null && loadedClasses.size() > 0)
		{
			// Only the first loaded entity is returned. The result is null when no row exists or
			// its type is not an ISwcImplementation.
			return loadedClasses.iterator().next();
		}
		return null;		
	}

	/**
	 * Load persistent entities belonging to the class in the database backend.
	 * 
	 * @param tresosDB
	 *            database back end holding the entities
	 * @param statement
	 *            statement query entities
	 * @param attributes
	 *            list of all attributes of the entities available in the result
	 *            set
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @return a set with the loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(TresosDB tresosDB, PreparedStatement statement, 
	                                                     List<String> attributes, boolean recurse) {
		return dbClassLoadSwcImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load persistent entities belonging to the class in the database backend.
	 * 
	 * @param tresosDB
	 *            database back end holding the entities
	 * @param statement
	 *            statement query entities
	 * @param attributes
	 *            list of all attributes of the entities available in the result
	 *            set
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @param referingIds
	 *            list of db ids of the referencing element. If not null the
	 *            statement must provide at least two columns where the last
	 *            column contains an id of the referencing element.
	 * @return a set with the loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashSet<ISwcImplementation> dbClassLoadSwcImplementation(TresosDB tresosDB, PreparedStatement statement, 
	                                                     List<String> attributes, boolean recurse,
	                                                     List<Pair<Long, ISwcImplementation>> referingIds) {
		LinkedHashSet<ISwcImplementation> classes = new LinkedHashSet<ISwcImplementation>(); 
		try {		 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The result set is read under the accessor lock. Recursive loading runs only after
			// the lock is released and the result set is closed.
			synchronized(accessor) {				
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				// When referring ids are wanted, the last column holds the referencing element's
				// id. Otherwise -1 is a placeholder that is never read.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwcImplementation o = dbClassLoadCreateClassSwcImplementation(tresosDB, result, attributes);
					// Rows of types that are not ISwcImplementation are skipped, not reported.
					if (o == null) {
						continue;
					}
					// Query order is kept. A cached instance returned twice appears once.
					classes.add(o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// dbLoadReferences
			if (recurse)
			{
				for(ISwcImplementation o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Load persistent entities belonging to the class in the database backend.
	 * The returned list contains only the immediate members of the query
	 * (not those beeing in inherited).
	 * The elements have the shortName attribute set. 
	 * 
	 * @param tresosDB
	 *            database back end holding the entities
	 * @param statement
	 *            statement query entities
	 * @param attributes
	 *            list of all attributes of the entities available in the result
	 *            set
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @return a set with the loaded entities
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(TresosDB tresosDB, PreparedStatement statement, 
	                                                                  List<String> attributes, boolean recurse) {
		return dbClassLoadIdentifiableSwcImplementation(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Load persistent entities belonging to the class in the database backend.
	 * The returned list contains only the immediate members of the query. 
	 * (not those beeing in inherited).
	 * The elements have the shortName attribute set. 
	 * 
	 * @param tresosDB
	 *            database back end holding the entities
	 * @param statement
	 *            statement query entities
	 * @param attributes
	 *            list of all attributes of the entities available in the result
	 *            set
	 * @param recurse
	 *            if true all other entities reachable from these entities get
	 *            loaded recursively
	 * @param referingIds
	 *            list of db ids of the referencing element. If not null the
	 *            statement must provide at least two columns where the last
	 *            column contains an id of the referencing element.
	 * @return a set with the loaded entities and there shortName (the key). 
	 * @throws TresosDBException
	 */
	public static LinkedHashMap<String, ISwcImplementation> dbClassLoadIdentifiableSwcImplementation(TresosDB tresosDB, PreparedStatement statement, 
	                                                                  List<String> attributes, boolean recurse,
	                                                                  List<Pair<Long, ISwcImplementation>> referingIds) {
		LinkedHashMap<String, ISwcImplementation> classes = new LinkedHashMap<String, ISwcImplementation>(); 
		try {		 
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized(accessor) {				
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e) {
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
					return classes;

				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next()) {
					ISwcImplementation o = dbClassLoadCreateClassSwcImplementation(tresosDB, result, attributes);
					if (o == null) {
						continue;
					}
					// The short name is the key. If two rows share a name, the later entity
					// replaces the earlier one in the map, while referingIds still records both.
					classes.put(o.getShortName(), o);
					if (referingIds != null)
						referingIds.add(new Pair<Long, ISwcImplementation>(new Long(result.getLong(columns)), o));
				}
				result.close();
			}
			
			// dbLoadReferences
			if (recurse)
			{
				for(ISwcImplementation o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e) {
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	
	
    /**
	 * creates a concrete instance of the concrete SwcImplementation class from
	 * the database, or returns null if the stored type is not a SwcImplementation.
	 * Assumes that the result was fetched from a database accessor. Therefore, for each
	 * column retrieval synchronized() is NOT called.
     * @param tresosDB database back end holding the entity
     * @param result result set containing data for the entity
     * @param attributes list of all attributes of the entity available in the result set
     * @throws TresosDBException exception
     * @return entity instance
     */
    private static ISwcImplementation dbClassLoadCreateClassSwcImplementation(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException {
        
        try
        {
        	// Column 1 holds the row id and column 2 the type discriminator for every select this
        	// class issues.
        	long id            = result.getLong(1);
        	DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
            String           discriminator = result.getString(2);        
            // The factory maps the stored discriminator to a class. Subtypes of ISwcImplementation
            // pass this check and are built as their own concrete type.
            Class<?> 		type  = tresosDB.getFactory().getClass(discriminator);  
            if (type == null || !ISwcImplementation.class.isAssignableFrom(type)) {
            	// unknown type or not a SwcImplementation
            	return null;
            }
            
            // The cache is keyed by AbstractImplementation.class. An entity already held under any
            // implementation type is reused as it is, and this row is not read into it.
            ISwcImplementation o = (ISwcImplementation)accessor.getPersistentEntityCache().getEntity(AbstractImplementation.class, id);
            if (o == null) {
	            try
	            {
            		// When attributes is null, the (TresosDB, long) constructor runs its own
            		// query. Otherwise the current row is used. Every concrete type the factory
            		// maps must declare both public constructors, deprecated or not.
            		if (attributes == null) {
            			Constructor<?> c  = type.getConstructor(TresosDB.class, long.class);
            			o = (ISwcImplementation)c.newInstance(tresosDB, id);
		            } else {
	            		Constructor<?> c  = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
	            		o = (ISwcImplementation)c.newInstance(tresosDB, id, result, attributes);
		            }
		            accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
	            }
	            catch(Exception e)
	            {
	            	// A reflection failure is rethrown unchecked instead of being queued like SQL
	            	// errors, so it ends the whole load.
	            	throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
	            }
            }
            return o;
        } catch (SQLException e) {
        	tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
        }
        return null;
    }
    
	
	/**
	 * Load object data from database backend.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException {
		return dbLoad(null, null);
	}

	/**
	 * Load object data from database backend.
	 * @param result
	 *            result set containing data to load from
	 * @param attributes
	 *            list of all attributes of the entity available
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException {
		if (m_dbId < 0L) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"id is not set");
		if (m_tresosDB == null) throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor) {
			// fetch row from database
			boolean ownQuery = false;
			// If either argument is null, a fresh query is run, even when a positioned result set
			// was given. The attribute list then becomes this method's own column order.
			if (result == null || attributes == null) {						
	            ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("SwcImplementation_selectClassSingleAttributes");
				String[] attrs = new String[] {
						"programmingLanguage",
						"vendorId",
						"usedCodeGenerator",
						"swVersion",
						"category",
						"uuid",
						"shortName",
						"requiredRTEVendor"
				};
				try {
					if (stmnt == null) {
						stmnt = accessor.createPreparedStatement("SwcImplementation_selectClassSingleAttributes", 
						                                         accessor.createSelectRowById("CMN2_Implementation", 
						                                                                      "ID", 
						                                                                      "Implementation_Type", 
						                                                                      attrs));
					}
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row returns false without queuing an error. A caller-supplied
					// result set must already be positioned on the row.
					if (result == null || !result.next())
						return false;
				} catch (SQLException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			
			// verify entity type
			try {
				String discriminator = result.getString(2);        
				// Only this exact class's discriminator is accepted. A row of any other type
				// queues INVALID_TYPE and leaves this instance unloaded.
				if (!SwcImplementation.DB_DISCRIMINATOR_VALUE.equals(discriminator)) {
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{			
				int idx;
				// m_dbLoop stays true while the setters below run. Each setter calls dbSave(), and
				// dbSave(TresosDB, int) returns at once while the flag is set. Without it, every
				// loaded value would be written straight back to the row being read. The finally
				// block clears the flag on every exit path.
				m_dbLoop = true;
				// Column 1 holds the id and column 2 the discriminator, so the attribute at list
				// index i is read from column i + 3. For example, "programmingLanguage" at index 0
				// is column 3, and "requiredRTEVendor" at index 7 is column 10.
				idx = attributes.indexOf("programmingLanguage")+3;
				// A column whose metadata type is Types.NULL is treated as unset, and the matching
				// ...Invalid() setter runs instead of a conversion.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setProgrammingLanguage(ProgramminglanguageEnum.valueOf(result.getString(idx)));
				else
				setProgrammingLanguageInvalid();
				idx = attributes.indexOf("vendorId")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setVendorId(Long.valueOf(result.getString(idx)));
				else
				setVendorIdInvalid();
				idx = attributes.indexOf("usedCodeGenerator")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setUsedCodeGenerator(result.getString(idx));
				else
				setUsedCodeGeneratorInvalid();
				idx = attributes.indexOf("swVersion")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setSwVersion(result.getString(idx));
				else
				setSwVersionInvalid();
				idx = attributes.indexOf("category")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setCategory(result.getString(idx));
				else
				setCategoryInvalid();
				idx = attributes.indexOf("uuid")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setUuid(result.getString(idx));
				else
				setUuidInvalid();
				idx = attributes.indexOf("shortName")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setShortName(result.getString(idx));
				else
				setShortNameInvalid();
				idx = attributes.indexOf("requiredRTEVendor")+3;
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				setRequiredRTEVendor(result.getString(idx));
				else
				setRequiredRTEVendorInvalid();
				// Only a result set opened here is closed. The caller's result set stays open for
				// its own iteration.
				if (ownQuery) {
				    result.close();
				}
			} catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;	
			}
			m_customAttributes = null;
			return true;
		}
	}

	
	/**
	 * Loads referenced values from the database backend.
	 * @throws TresosDBException
	 */
	public void dbLoadReferenced() throws TresosDBException {
		dbLoadCodeDescriptor(false);
		dbLoadCompiler(false);
		dbLoadLinker(false);
		dbLoadARPackage(false);
		dbLoadResourceConsumption(false);
		dbLoadSwcBswMapping(false);
		dbLoadMcSupport(false);
		dbLoadPerInstanceMemorySize(false);
		dbLoadBehavior(false);
	}

	/**
	 * Save object data to database backend.
	 * @throws TresosDBException
	 */
	public void dbSave() throws TresosDBException {
		// A non-persistent entity writes nothing here. Changes made through setters stay in memory
		// until dbSave(TresosDB) inserts the row.
		if (m_tresosDB != null && m_dbId >= 0) {
			dbSave(null, DB_SAVE_BOTH);
		}
	}
	
	/**
	 * Saves the entity to the specified TresosDB.
	 * @param tresosDB
	 *            a tresosDB to store in
	 * @throws TresosDBException exception
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException {
		// For a new entity this inserts the row and saves children and references. For one already
		// in the same database it returns without writing.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}
	
	/**
	 * Saves a none persistent object to the specified TresosDB. The bit mask
	 * refs determines which childs and references are saved to the database, too.
	 * @param tresosDB
	 *            a tresosDB to store in
	 * @param refs
	 *            bit mask determines which child and references shall be saved
	 * @throws TresosDBException exception
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException {
		if (m_dbLoop) return; // prevent loop
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs is a bit mask. Value 1 inserts the own row and saves contained children. Value 2
		// saves references. Value 3 does both. A mask with neither of these bits, such as 4, is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// An entity that is already persistent and is passed an explicit database is left
		// unchanged unless refs is exactly 2. dbSave(db) on such an entity therefore writes
		// nothing. Rewriting its row goes through dbSave(), which passes null here.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS) {
			return;
		}
		if (tresosDB == null) {
			tresosDB = m_tresosDB;
		} else {
			m_tresosDB = tresosDB;			
		}

		// Parent must be saved first.
		IEntity parentEntity = (IEntity)modelGetParent();		
		// The parent has to be in the same database before this entity can be stored. An unsaved
		// parent, for example, reports a different database and causes code 6. A null parent is
		// accepted.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
				
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// The call joins a transaction the caller already opened. It begins, commits and rolls
		// back only a transaction it started itself.
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			// With refs == DB_SAVE_ASSOCIATIONS only references are rewritten, so the entity must already have a row.
			if (refs == DB_SAVE_ASSOCIATIONS) {
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
				dbSaveCompiler(DB_SAVE_ASSOCIATIONS);
				dbSaveLinker(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
				dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
				dbSaveMcSupport(DB_SAVE_ASSOCIATIONS);
				dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
				dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
			} else if (m_dbId < 0) {									
				// store not a persistent element
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("SwcImplementation_insertSingleAttributes");
				try {				
					if (insertSingleAttributes == null)	{
						insertSingleAttributes = accessor.createPreparedStatement("SwcImplementation_insertSingleAttributes",
								accessor.createInsertRow("CMN2_Implementation", "Implementation_Type", 
									new String[] {
										"programmingLanguage",
										"vendorId",
										"usedCodeGenerator",
										"swVersion",
										"category",
										"uuid",
										"shortName",
										"requiredRTEVendor"
									}));
					}
					// Parameter 1 is the discriminator. Attributes 2 to 9 follow in the order of
					// the column array above.
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // entity type
					if (isProgrammingLanguageValid()) {
						insertSingleAttributes.setString(2, getProgrammingLanguage().toString());
					} else {
						insertSingleAttributes.setNull(2, Types.VARCHAR);					
					}
					if (isVendorIdValid()) {
						insertSingleAttributes.setString(3, getVendorId().toString());
					} else {
						insertSingleAttributes.setNull(3, Types.VARCHAR);					
					}
					if (isUsedCodeGeneratorValid()) {
						insertSingleAttributes.setString(4, getUsedCodeGenerator());
					} else {
						insertSingleAttributes.setNull(4, Types.VARCHAR);					
					}
					if (isSwVersionValid()) {
						insertSingleAttributes.setString(5, getSwVersion());
					} else {
						insertSingleAttributes.setNull(5, Types.VARCHAR);					
					}
					if (isCategoryValid()) {
						insertSingleAttributes.setString(6, getCategory());
					} else {
						insertSingleAttributes.setNull(6, Types.VARCHAR);					
					}
					if (isUuidValid()) {
						insertSingleAttributes.setString(7, getUuid());
					} else {
						insertSingleAttributes.setNull(7, Types.VARCHAR);					
					}
					if (isShortNameValid()) {
						insertSingleAttributes.setString(8, getShortName());
					} else {
						insertSingleAttributes.setNull(8, Types.VARCHAR);					
					}
					if (isRequiredRTEVendorValid()) {
						insertSingleAttributes.setString(9, getRequiredRTEVendor());
					} else {
						insertSingleAttributes.setNull(9, Types.VARCHAR);					
					}
					if (accessor.executeUpdate(insertSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						                         "Failed to add " + getClass().getSimpleName() + " to database"));
						return;
					}
					// The generated id must be stored before the cache registration and the child
					// saves below. The child saves check persistence and write this id into the
					// children's foreign keys.
					m_dbId = accessor.queryId();
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				dbSaveCustomAttributes();
				accessor.getPersistentEntityCache().addEntity(this);

				// This is the first pass and covers contained children only. ARPackage,
				// SwcBswMapping and Behavior are references, so they are saved only in the refs &
				// 2 pass below. That pass runs after every child row exists.
				dbSaveCodeDescriptor(DB_SAVE_ENTITY);
				dbSaveCompiler(DB_SAVE_ENTITY);
				dbSaveLinker(DB_SAVE_ENTITY);
				dbSaveResourceConsumption(DB_SAVE_ENTITY);
				dbSaveMcSupport(DB_SAVE_ENTITY);
				dbSavePerInstanceMemorySize(DB_SAVE_ENTITY);
				if ((refs & DB_SAVE_ASSOCIATIONS) != 0)  {
					dbSaveCodeDescriptor(DB_SAVE_ASSOCIATIONS);
					dbSaveCompiler(DB_SAVE_ASSOCIATIONS);
					dbSaveLinker(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveResourceConsumption(DB_SAVE_ASSOCIATIONS);
					dbSaveSwcBswMapping(DB_SAVE_ASSOCIATIONS);
					dbSaveMcSupport(DB_SAVE_ASSOCIATIONS);
					dbSavePerInstanceMemorySize(DB_SAVE_ASSOCIATIONS);
					dbSaveBehavior(DB_SAVE_ASSOCIATIONS);
				}
			} else {									
				// store a persistent element
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("SwcImplementation_updateSingleAttributes");
				try {				
					if (updateSingleAttributes == null)	{
						updateSingleAttributes = accessor.createPreparedStatement("SwcImplementation_updateSingleAttributes",
								accessor.createUpdateRow("CMN2_Implementation", "ID", "Implementation_Type", 
									new String[] {
										"programmingLanguage",
										"vendorId",
										"usedCodeGenerator",
										"swVersion",
										"category",
										"uuid",
										"shortName",
										"requiredRTEVendor"
									}));
					}
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE); // entity type
					if (isProgrammingLanguageValid()) {
						updateSingleAttributes.setString(2, getProgrammingLanguage().toString());
					} else {
						updateSingleAttributes.setNull(2, Types.VARCHAR);					
					}
					if (isVendorIdValid()) {
						updateSingleAttributes.setString(3, getVendorId().toString());
					} else {
						updateSingleAttributes.setNull(3, Types.VARCHAR);					
					}
					if (isUsedCodeGeneratorValid()) {
						updateSingleAttributes.setString(4, getUsedCodeGenerator());
					} else {
						updateSingleAttributes.setNull(4, Types.VARCHAR);					
					}
					if (isSwVersionValid()) {
						updateSingleAttributes.setString(5, getSwVersion());
					} else {
						updateSingleAttributes.setNull(5, Types.VARCHAR);					
					}
					if (isCategoryValid()) {
						updateSingleAttributes.setString(6, getCategory());
					} else {
						updateSingleAttributes.setNull(6, Types.VARCHAR);					
					}
					if (isUuidValid()) {
						updateSingleAttributes.setString(7, getUuid());
					} else {
						updateSingleAttributes.setNull(7, Types.VARCHAR);					
					}
					if (isShortNameValid()) {
						updateSingleAttributes.setString(8, getShortName());
					} else {
						updateSingleAttributes.setNull(8, Types.VARCHAR);					
					}
					if (isRequiredRTEVendorValid()) {
						updateSingleAttributes.setString(9, getRequiredRTEVendor());
					} else {
						updateSingleAttributes.setNull(9, Types.VARCHAR);					
					}
					// The update statement takes the same nine parameters as the insert and adds
					// the row id as parameter 10.
					updateSingleAttributes.setLong(10, m_dbId); // current id
					if (accessor.executeUpdate(updateSingleAttributes) != 1) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(
						                         "Failed to update row " + m_dbId + " of CMN2_Implementation"));
						return;
					}
				} catch (TresosDBException e) {
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			// This rollback runs when this call opened the transaction and did not reach the
			// commit. That covers an SQLException and also the early returns after a queued error.
			// In those cases nothing from this call is kept.
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}	
		}
	}

	/**
	 * Deletes an object.
	 * @throws TresosDBException exception
	 */
	public void dbDelete() throws TresosDBException {
		// A non-persistent entity is left unchanged.
		if (!dbIsPersistent()) return;
		
		// All children and references are unlinked before the row is deleted. These steps run
		// before the transaction below is opened.
		unsetAllCodeDescriptor();
		unsetAllCompiler();
		unsetAllLinker();
		unsetAllResourceConsumption();
		unsetAllMcSupport();
		unsetAllPerInstanceMemorySize();
		unsetAllSwcBswMapping();
		unsetAllBehavior();
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent()) return;
		dbDeleteCustomAttributes();
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try {
			if (!hasTransaction) {
				accessor.beginTransaction();
			}
			try {				
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("SwcImplementation_removeSingleAttributes");
				if (removeSingleAttributes == null)	{
					removeSingleAttributes = accessor.createPreparedStatement("SwcImplementation_removeSingleAttributes",
							accessor.deleteRowById("CMN2_Implementation", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId); // current id
				// The number of deleted rows is not checked.
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}			
			if (!hasTransaction) {
				accessor.commitTransaction();
			}
		} catch (SQLException e) {
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally {
			if (!hasTransaction && accessor.hasTransaction()) {
				accessor.rollbackTransaction();
			}	
		}
		
		// The cache entry, database and id are reset even when the delete queued an error, so the
		// instance counts as non-persistent afterwards.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}

	/**
	 * Provides an instance to the associated factory.
	 * 
	 * @return
	 * 		factory
	 */
	public ITresosDBFactory dbGetFactory() {
		return TresosDBFactory.getInstance();
	}	
	
	private LinkedHashSet<IPerInstanceMemorySize> m_perInstanceMemorySizes = null;
	private ISwcInternalBehavior m_behavior = null;

	/**
	 * Sets the requiredRTEVendor attribute.
	 *
	 * @param requiredRTEVendor value to be assigned
	 * 
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setRequiredRTEVendor(String requiredRTEVendor) throws TresosDBException {
		m_requiredRTEVendor = requiredRTEVendor;
		// Every change is written through immediately for a persistent entity. During dbLoad the
		// loop flag suppresses the write.
		dbSave();
	}

	/**
	 * Returns the requiredRTEVendor attribute.
	 *
	 * @return value or null if the value is not set
	 */
	@Override
	public synchronized String getRequiredRTEVendor() {
		return m_requiredRTEVendor;
	}

	/**
	 * Returns the requiredRTEVendor attribute.
	 *
	 * @return value
	 * @throws TresosDBException if the value is not set
	 */
	@Override
	public synchronized String getValidRequiredRTEVendor() throws TresosDBException {
		if (!isRequiredRTEVendorValid()) throw newInvalidQueryException("RequiredRTEVendor");
		return getRequiredRTEVendor();
	}

	/**
	 * Returns true if requiredRTEVendor is set.
	 *
	 * @return true if requiredRTEVendor is valid
	 */
	@Override
	public synchronized boolean isRequiredRTEVendorValid() {
		// null is the only value treated as unset.
		return m_requiredRTEVendor != null;
	}

	/**
	 * Returns whether the requiredRTEVendor is optional.
	 *
	 * @return whether the requiredRTEVendor is optional
	 */
	@Override
	public synchronized boolean isRequiredRTEVendorOptional() {
		return true;
	}

	/**
	 * Unsets the requiredRTEVendor attribute.
	 *
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void setRequiredRTEVendorInvalid() throws TresosDBException {
		m_requiredRTEVendor = null;
		dbSave();
	}
			
	protected void setPerInstanceMemorySizes_(Set<IPerInstanceMemorySize> perInstanceMemorySizes) {
		Set<? extends IPerInstanceMemorySize> entities = getPerInstanceMemorySizes();
		if (entities != null) {
			for(IPerInstanceMemorySize entity : new ArrayList<IPerInstanceMemorySize>(entities)) {
				removePerInstanceMemorySize(entity);
			}
		}
		if (perInstanceMemorySizes != null) {
			for(IPerInstanceMemorySize entity : perInstanceMemorySizes) {
				addPerInstanceMemorySize(entity);
			}
		}
	}		
	
	protected LinkedHashSet<PerInstanceMemorySize> getPerInstanceMemorySizes_() {
		dbLoadPerInstanceMemorySize(false);
		// The raw set is cast unchecked. Its elements are assumed to be PerInstanceMemorySize
		// instances.
		@SuppressWarnings("unchecked")
		LinkedHashSet<PerInstanceMemorySize> result = 
			(LinkedHashSet<PerInstanceMemorySize>)(Object)m_perInstanceMemorySizes;
		return result;
	}
	
	/**
	 * Adds a reference to PerInstanceMemorySize.
	 *
	 * @param perInstanceMemorySize value to be assigned
	 * 
	 * @throws TresosDBException
	 */
    public void addPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);
		dbLoadPerInstanceMemorySize(false);
		// Adding a child that is already present does nothing. The checks below apply only to new
		// children.
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize)) {
			return;
		}
		// The link is set from the child's side. Nothing is added to m_perInstanceMemorySizes
		// here, and the argument must be a PerInstanceMemorySize or the cast fails.
		checkAddPerInstanceMemorySize(perInstanceMemorySize);				
		((PerInstanceMemorySize)perInstanceMemorySize).nonRecursiveSetSwcImplementation(this);
		
    }

    /**
	 * Adds a reference to PerInstanceMemorySize.
	 *
	 * @param perInstanceMemorySize value to be assigned
	 * 
	 * @throws TresosDBException
	 */
    public void nonRecursiveAddPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		dbLoadPerInstanceMemorySize(false);
		m_perInstanceMemorySizes.add(perInstanceMemorySize);
		// The default ref of 3 saves a new child fully before its foreign key is written.
		dbSetPerInstanceMemorySize(perInstanceMemorySize);
		// Children's short names changed, so the cached short-name lookups are discarded.
		clearShortNameCache();		
	}

    private void checkAddPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize)
		throws TresosDBException {
		if (perInstanceMemorySize == null) {
			return;
		}
			
		IClassEntity parent = ((IClassEntity)perInstanceMemorySize).modelGetParent();
		// A persistent child without a parent is a root entity and cannot be adopted.
		if (perInstanceMemorySize.dbGetTresosDB() != null && parent == null) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");					
		}
		// Two entities held in different databases cannot be linked. If either side has no
		// database yet, the link is allowed.
		if (dbGetTresosDB() != null && perInstanceMemorySize.dbGetTresosDB() != null && dbGetTresosDB() != perInstanceMemorySize.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
		if (perInstanceMemorySize instanceof IIdentifiableClassEntity) {
			// An identifiable child must not clash with the short names of existing children.
			checkAddNewShortNameChild((IIdentifiableClassEntity) perInstanceMemorySize);
		}
	}

	@Override
	public void removePerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);
		dbLoadPerInstanceMemorySize(false);
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize))
		{
			// The child is removed from the set before it is told. Any call back into this method
			// from the child then finds nothing to remove.
			m_perInstanceMemorySizes.remove(perInstanceMemorySize);
			perInstanceMemorySize.setSwcImplementation(null);
			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
			clearShortNameCache();
		}
		
	}

    /**
	 * Removes the reference to PerInstanceMemorySize.
	 *
	 * @param perInstanceMemorySize value to be removed
	 * 
	 * @throws TresosDBException
	 */
	public void nonRecursiveRemovePerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) throws TresosDBException {
		Assert.assertNotNull("perInstanceMemorySize", perInstanceMemorySize);	
		dbLoadPerInstanceMemorySize(false);
		if (m_perInstanceMemorySizes.contains(perInstanceMemorySize))
		{
			// The child's own owner reference is left untouched. Only this side and the stored
			// foreign key change.
			m_perInstanceMemorySizes.remove(perInstanceMemorySize);
			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
			clearShortNameCache();
		}
	}
	
	@SuppressWarnings("unchecked")
	protected void unsetAllPerInstanceMemorySize() throws TresosDBException {
		dbLoadPerInstanceMemorySize(false);
    	if (m_perInstanceMemorySizes == null)
    		return;
    	// The loop iterates over a copy, because the child calls may change the set. The set is
    	// cleared afterwards either way.
    	for(IPerInstanceMemorySize perInstanceMemorySize : (List<IPerInstanceMemorySize>)new ArrayList(m_perInstanceMemorySizes))
    	{
			perInstanceMemorySize.setSwcImplementation(null);
			dbUnsetPerInstanceMemorySize(perInstanceMemorySize);
    	}
    	m_perInstanceMemorySizes.clear();
    	clearShortNameCache();
    }
				
	@Override
    public Set<? extends IPerInstanceMemorySize> getPerInstanceMemorySizes() throws TresosDBException {
		dbLoadPerInstanceMemorySize(false);
        // This is a read-only view of the live set, so it reflects later adds and removes.
        return Collections.unmodifiableSet(m_perInstanceMemorySizes);
    }
    
    /**
	 * Returns whether the PerInstanceMemorySize is optional.
	 * The multiplicity is 0..*
	 *
	 * @return whether the PerInstanceMemorySize is optional
	 */
    @Override
    public boolean isPerInstanceMemorySizeOptional() {
    	return true;
    }

	private void dbSetPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize)
		throws TresosDBException{
		dbSetPerInstanceMemorySize(perInstanceMemorySize, DB_SAVE_BOTH);
	}
	
	private HashSet<IPerInstanceMemorySize> m_dbIsSetPerInstanceMemorySizes = new HashSet<IPerInstanceMemorySize>(4);

	private void dbSetPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, int ref)
		throws TresosDBException {
		// While this entity is not persistent nothing is written. The foreign keys are set later
		// by dbSavePerInstanceMemorySize during dbSave.
		if (dbIsPersistent())  {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized(accessor) {
				// The child is saved first so that it has an id for the foreign-key update. With
				// ref 2 an already persistent child is saved again to write its references.
				if (!perInstanceMemorySize.dbIsPersistent())
				{
					((IPersistentEntity)perInstanceMemorySize).dbSave(m_tresosDB, ref);					
				}	
				// save an already persistent child again when requested
				else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity)perInstanceMemorySize).dbSave(m_tresosDB, ref);
				}
				// Each child's foreign key is written once. The child is recorded only after the
				// update succeeds, so a failed update is tried again on the next save.
				if (!m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)) {
	    			long otherId = perInstanceMemorySize.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize");
					try {
						if (query == null) {
							query = accessor.createPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize", 
									    accessor.createUpdateRow("SWC2_PerInstanceMemorySize", 
									        	                                     "ID", 
									            	                                 null, 
									                	                             new String[] { "PerInstanceMemorySize_SwcImplementation_ID" }));
						}
						// Parameter 1 is the new foreign key value, this id. Parameter 2 selects
						// the child row by its id.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						dbExecuteUpdate(query);
						m_dbIsSetPerInstanceMemorySizes.add(perInstanceMemorySize);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					
				}
	    	}    		
		}
	}

	private void dbUnsetPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize) {
		if (dbIsPersistent() && perInstanceMemorySize.dbIsPersistent()) {
			if (m_dbIsSetPerInstanceMemorySizes.contains(perInstanceMemorySize)) {					    	    				
				DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
				synchronized(accessor) {
					long otherId = perInstanceMemorySize.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize");
					try {
						if (query == null) {
				    		query = accessor.createPreparedStatement("SwcImplementation_dbSetPerInstanceMemorySize", 
								        	            accessor.createUpdateRow("SWC2_PerInstanceMemorySize", 
								            	                                     "ID", 
								                	                                 null, 
								                    	                             new String[] { "PerInstanceMemorySize_SwcImplementation_ID" }));
						}
						// Unlinking writes NULL into the child's foreign key. The child row itself
						// is kept.
						query.setNull(1, Types.INTEGER);
						query.setLong(2, otherId);
			    		dbExecuteUpdate(query);
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		    	}	    	    	    		
	        }
		}
		// The written marker is dropped in every case, including when nothing was persistent.
		m_dbIsSetPerInstanceMemorySizes.remove(perInstanceMemorySize);
	}
	

    protected void dbLoadPerInstanceMemorySize(boolean recurse) {
    	if (dbIsPersistent())  {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		PersistentEntityCache cache = accessor.getPersistentEntityCache();
	    	synchronized(accessor) {
	        	// The loaded flag is kept per entity type in the shared cache. Slot 0 is
	        	// per-instance memory sizes and slot 1 is behavior. One load fills the sets of
	        	// every cached SwcImplementation, so an instance without children just gets an
	        	// empty set.
	        	if (cache.isLoaded(dbGetType(), 0))  {
					// may be already loaded
					if (!recurse) {
						if (m_perInstanceMemorySizes == null)
							m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();
						return;
					}
					// reload (recurse)
					m_perInstanceMemorySizes = null;
				}
				List<String> dbLoadAttributesPerInstanceMemorySize = 
					Arrays.asList( new String[] {
					
						/* 0 */ "size", 
						/* 1 */ "alignment"
					} );
		    	PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbLoadPerInstanceMemorySize"); 					
			    	try {
					if (query == null) {
						query = accessor.createPreparedStatement("SwcImplementation_dbLoadPerInstanceMemorySize",
							                accessor.createSelectRow("SWC2_PerInstanceMemorySize",
							                                         "ID",
							                                         null,
							                                         "PerInstanceMemorySize_SwcImplementation_ID",
							                                         dbLoadAttributesPerInstanceMemorySize.toArray(new String[dbLoadAttributesPerInstanceMemorySize.size()])));
					}									
					// Each pair holds the owner id read from the last column and the loaded child.
					List<Pair<Long,IPerInstanceMemorySize>> referencedIds = 
						new ArrayList<Pair<Long,IPerInstanceMemorySize>>();
					// No parameter is bound, so the query is not limited to this instance. The
					// owner id comes from the last column and is paired with each child in
					// referencedIds.
					PerInstanceMemorySize.dbClassLoadPerInstanceMemorySize(m_tresosDB, 
					                                                   query,
					                                                   dbLoadAttributesPerInstanceMemorySize,
					                                                   recurse,
					                                                   referencedIds);
					boolean isDbClassLoadSwcImplementation = false;
					for(Pair<Long, IPerInstanceMemorySize> referencedId : referencedIds)
					{
						long id = referencedId.getFirst().longValue();
						ISwcImplementation other = (ISwcImplementation)cache.getEntity(dbGetType(), id);
						// If an owner is missing from the cache, all SwcImplementations are
						// bulk-loaded without recursion, and this happens at most once per call.
						// Children whose owner is still missing, or is not a SwcImplementation,
						// are not attached.
						if (other == null && !isDbClassLoadSwcImplementation) {
                            dbClassLoadSwcImplementation(m_tresosDB, false);
							isDbClassLoadSwcImplementation = true;
 							other = (ISwcImplementation)cache.getEntity(dbGetType(), id);
							
						}
						if (other instanceof SwcImplementation) {							
							if (((SwcImplementation)other).m_perInstanceMemorySizes == null)  {
								((SwcImplementation)other).m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();
							}
							((SwcImplementation)other).m_perInstanceMemorySizes.
								add(referencedId.getLast());
							((SwcImplementation)other).m_dbIsSetPerInstanceMemorySizes.
								add(referencedId.getLast());
						}
					}
					
					// The flag is set only after distribution succeeds. After a TresosDBException
					// the next call loads again.
					cache.setLoaded(dbGetType(), 0);
			    	clearShortNameCache();
						
		    	} catch (TresosDBException e) {
		    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		    	}
	    	}    		
    	}
    	// Even for a non-persistent or failed load the set ends up non-null. The add, remove and
    	// contains calls rely on that.
    	synchronized (this) {
	    	if (m_perInstanceMemorySizes == null) {
				m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();	    		
	    	}
    	}
    }

    protected void dbSavePerInstanceMemorySize(int ref) throws TresosDBException {
		if (dbIsPersistent())  {
			if (m_perInstanceMemorySizes != null) {
				for(IPerInstanceMemorySize o : m_perInstanceMemorySizes) {				
					dbSetPerInstanceMemorySize(o, ref);
				}	
			} else {
				// A set never loaded is replaced by an empty one, so that later calls see a
				// non-null set.
				m_perInstanceMemorySizes = new LinkedHashSet<IPerInstanceMemorySize>();
			}
		}
	}
						
	protected void setBehavior_(ISwcInternalBehavior behavior) {
		setBehavior(behavior);
	}		
	
	protected SwcInternalBehavior getBehavior_() {
		dbLoadBehavior(false);
		checkBehavior();
		return (SwcInternalBehavior)m_behavior;
	}

	/**
	 * Sets a reference to swcInternalBehavior.
	 *
	 * @param behavior value to be assigned
	 * 
	 * @throws TresosDBException
	 */
    public void setBehavior(ISwcInternalBehavior behavior) throws TresosDBException {
		dbLoadBehavior(false);
		if (m_behavior == behavior) {
			return;
		}
		checkSetBehavior(behavior);
		nonRecursiveSetBehavior(behavior);
	}

	/**
	 * Sets a reference to swcInternalBehavior.
	 *
	 * @param behavior value to be assigned
	 * 
	 * @throws TresosDBException
	 */
    public void nonRecursiveSetBehavior(ISwcInternalBehavior behavior) throws TresosDBException {
		dbLoadBehavior(false);
		if (m_behavior == behavior) {
			return;
		}
		ISwcInternalBehavior old = m_behavior;
		if (old != null) {
			// The field is cleared before the old behavior is told. A call back into this method
			// with null then returns at the equality check above.
			m_behavior = null;
			old.removeImplementation(this);
			// The stored link is removed after both in-memory sides are cleared.
			dbUnsetBehavior(old);		
		}
		// The new value is set before addImplementation runs. A call back with the same behavior
		// then returns early.
		m_behavior = behavior;
		if (m_behavior != null) {
			m_behavior.addImplementation(this);
			dbSetBehavior(m_behavior);
		}
    }

    private void checkSetBehavior(ISwcInternalBehavior behavior)
      throws TresosDBException {
		if (behavior == null) {
			return;
		}
		if (dbGetTresosDB() != null && behavior.dbGetTresosDB() != null && dbGetTresosDB() != behavior.dbGetTresosDB()) {
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
		}
	}

	protected void unsetAllBehavior() throws TresosDBException {    	
		setBehavior(null);
    }

    /**
	 * Returns the optional swcInternalBehavior reference. 
	 *
	 * @return Referenced element or null if the value is not set
	 * @throws TresosDBException
	 */
    public ISwcInternalBehavior getBehavior() throws TresosDBException {
		dbLoadBehavior(false);
		checkBehavior();
		return m_behavior;
	}

	/**
	 * Returns the current value of swcInternalBehavior.
	 * 
	 * @return value
	 * @throws TresosDBException
	 */
    public ISwcInternalBehavior getValidBehavior() throws TresosDBException {
		if (!isBehaviorValid()) throw newInvalidQueryException("Behavior");
		return getBehavior();
	}
	
	/**
	 * Returns true if behavior valid.
	 * 
	 * @return true if swcInternalBehavior is valid
	 */
    public boolean isBehaviorValid() throws TresosDBException {
		return getBehavior() != null;
	}
	
	/**
	 * Returns whether the behavior is optional.
	 * The multiplicity is 0..1
	 *
	 * @return whether the behavior is optional
	 */
    public boolean isBehaviorOptional() {
    	return true;
    }

	/** drops the behavior reference if the referenced entity is no longer persistent */
	private void checkBehavior() throws TresosDBException {
		// A behavior that is no longer persistent is dropped from memory and its join row is
		// removed on the next read.
		if (dbIsPersistent() && m_behavior != null && !m_behavior.dbIsPersistent()) {
			 	ISwcInternalBehavior old = m_behavior;
    			m_behavior = null;
    			old.removeImplementation(this);
				dbUnsetBehavior(old);
		}
	}

	private void dbSetBehavior(ISwcInternalBehavior behavior)
		throws TresosDBException{
		dbSetBehavior(behavior, DB_SAVE_BOTH);
	}
	
	private boolean m_dbIsSetBehavior = false;

	private void dbSetBehavior(ISwcInternalBehavior behavior, int ref)
		throws TresosDBException {
		if (dbIsPersistent()) {
	    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
	    	synchronized(accessor) {
				// Unlike contained children, a referenced behavior is never saved on demand. It
				// must already be persistent, or code 8 is thrown.
				if (!behavior.dbIsPersistent())
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, 
					                            TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("SwcImplementation", "behavior", getNearestIdentifiableAsPath(), "ISwcInternalBehavior"));					
				}	
				// A single flag tracks the join row, so it is inserted once per linked behavior.
				// The flag is set only after the insert succeeds.
				if (!m_dbIsSetBehavior) {
					long otherId = behavior.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbSetBehavior");
					try {
						if (query == null) {
				    		query = accessor.createPreparedStatement("SwcImplementation_dbSetBehavior", 
							                        accessor.createInsertRow("REF2_SwcInternalBehavior_implementation", 
							                                                 null, 
							                                                 new String[] { "SwcInternalBehavior_Implementation_ID", "ID"}));
						}
						// This id goes into SwcInternalBehavior_Implementation_ID and the behavior
						// id into ID.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
			    		dbExecuteUpdate(query);
			    		m_dbIsSetBehavior = true;
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
				}
	    	}    		
		}
	}

	private void dbUnsetBehavior(ISwcInternalBehavior behavior) {
		// A null behavior is allowed, and the join row is then removed by this entity's id alone.
		if (dbIsPersistent() && (behavior == null || behavior.dbIsPersistent())) {
			if (m_dbIsSetBehavior) {				    	    				
		    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		    	synchronized(accessor) {
					PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbUnSetBehavior");
					try {
						if (query == null) {
							
				    		query = accessor.createPreparedStatement("SwcImplementation_dbUnSetBehavior", 
									        	            accessor.deleteRowById("REF2_SwcInternalBehavior_implementation", 
								                                                 "SwcInternalBehavior_Implementation_ID"));
						}
						query.setLong(1, m_dbId);
						dbExecuteUpdate(query);						
					} catch (SQLException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					} catch (TresosDBException e) {
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
		    	}	    	    		
	        }
		}
		// The flag is cleared even when nothing was written or the delete failed.
		m_dbIsSetBehavior = false;
	}

    protected void dbLoadBehavior(boolean recurse) {
	    	if (dbIsPersistent())  {
		    	DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
		    	synchronized(accessor) {
		        	// With recurse set the load runs again even when the type is already marked
		        	// loaded. Otherwise it runs once per type for all instances.
		        	if (recurse || !cache.isLoaded(dbGetType(), 1))  {
						List<String> dbLoadAttributesBehavior = 
							Arrays.asList( new String[] {
								/* 0 */ "category", 
								/* 1 */ "uuid", 
								/* 2 */ "shortName", 
								/* 3 */ "supportsMultipleInstantiation", 
								/* 4 */ "handleTerminationAndRestart"
							} );
			    		PreparedStatement query = accessor.getPreparedStatement("SwcImplementation_dbLoadBehavior"); 					
				    	try {
							if (query == null) {
								
								query = accessor.createPreparedStatement("SwcImplementation_dbLoadBehavior",
								                    accessor.createSelectIdsFromJoin("CMN2_InternalBehavior", 
								                                                     "ID", 
								                                                     "InternalBehavior_Type",
								                                                     "REF2_SwcInternalBehavior_implementation",
								                                                     "SwcInternalBehavior_Implementation_ID",
								                                                     "ID",
								                                                     dbLoadAttributesBehavior.toArray(new String[dbLoadAttributesBehavior.size()])));
							}									
							List<Pair<Long,ISwcInternalBehavior>> referencedIds = 
								new ArrayList<Pair<Long,ISwcInternalBehavior>>();
							// No parameter is bound. The join returns behavior rows for every
							// implementation, with the implementation id as the last column.
							SwcInternalBehavior.dbClassLoadSwcInternalBehavior(m_tresosDB, 
							                                                   query,
							                                                   dbLoadAttributesBehavior,
							                                                   recurse,
							                                                   referencedIds);
						
							// Only this instance's reference is reset before distribution. If one
							// implementation appears in several rows, the last row wins.
							m_behavior = null;

							boolean isDbClassLoadSwcImplementation = false;
							for(Pair<Long, ISwcInternalBehavior> referencedId : referencedIds)
							{
								long id = referencedId.getFirst().longValue();
								ISwcImplementation other = (ISwcImplementation)cache.getEntity(dbGetType(), id);
								if (other == null && !isDbClassLoadSwcImplementation) {
		                            dbClassLoadSwcImplementation(m_tresosDB, false);
									isDbClassLoadSwcImplementation = true;
		 							other = (ISwcImplementation)cache.getEntity(dbGetType(), id);
									
								}
								if (other instanceof SwcImplementation) {							
									((SwcImplementation)other).m_behavior = referencedId.getLast();
									((SwcImplementation)other).m_dbIsSetBehavior = true;
								}
							}
							
							cache.setLoaded(dbGetType(), 1);
	
				    	} catch (TresosDBException e) {
				    		m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				    	}
		        }
		    }    		
		}
    }

	protected void dbSaveBehavior(int ref) throws TresosDBException {
		if (dbIsPersistent())  {	
			if (m_behavior != null) {
				dbSetBehavior(m_behavior, ref);
			}
		}
	}
	

    /**
    * Returns a list of possible parent classes
    * @return list of parent classes
    */
    public static List<Class<?extends IEntity>> getParentTypes() {
    	return Arrays.asList(new Class[] { 
				IARPackage.class
				, IAUTOSAR.class
		});
    }

    /**
    * Returns the parent element of this element.
    * @return parent element
    */
    @Override
    public IClassEntity modelGetParent() {
		IClassEntity parent;
		// Only the owning AR package is consulted. Without one the element has no parent.
		parent = (IClassEntity)(Object)getARPackage();
		if (parent != null) { 
			return parent;
		}
    return null;
    }
    
    /**
    * Returns true if the entity has a parent.
    */
    @Override
    public boolean modelHasParent() {
    	return modelGetParent() != null;
    }

    /**
    * Creates a new Instance of the same type as this instance.
    * @return new instance
    */
    @Override
    public IClassEntity newInstance() {
        return new SwcImplementation();
    }
	
	/**
    * Returns the name of the entity as a child of the parent element.
    * @param entity child element
    * @return name of the attribute or null, if entity is not a child
    */
 	@Override
    public String modelGetName(IClassEntity entity) {
		if (entity instanceof ICode && entity.modelGetParent()==this)
			return "codeDescriptor";
		if (entity instanceof ICompiler && entity.modelGetParent()==this)
			return "compiler";
		if (entity instanceof ILinker && entity.modelGetParent()==this)
			return "linker";
		// Single-valued children are matched by identity with the current value, not by their
		// parent.
		if (entity instanceof IResourceConsumption && getResourceConsumption()==entity)
			return "resourceConsumption";
		if (entity instanceof IMcSupportData && getMcSupport()==entity)
			return "mcSupport";
		if (entity instanceof IPerInstanceMemorySize && entity.modelGetParent()==this)
			return "perInstanceMemorySize";
		return null;
	} 


    /**
    * Returns true if this entity is capable to have childs.
    * @return true if child containment is allowed.
    */
    public boolean modelAcceptsChilds() {
    	return true;
    }
    
    private static List<String> s_modelChildNames = null;
    
    /**
    * Returns a list of valid names for the childs of this
    * @return list of the entities children
    */
    @Override
    public List<String> modelGetChildNames() {
    	// Concurrent first calls may each build the list. The lists they build are equal.
    	if (s_modelChildNames == null) {
			List<String> modelChildNames = Arrays.asList(new String[] {
				"codeDescriptor", "compiler", "linker", "resourceConsumption", "mcSupport", "perInstanceMemorySize"
			});
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
    	}
        return s_modelChildNames;
    }    

    /**
    * Returns a list of currently available all childs of this 
    * @return list of the entities children
    */
    @Override
    public List<IClassEntity> modelGetChilds() {
    	@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Children are listed in the same order as modelGetChildNames.
		results.addAll(getCodeDescriptors_().values());
		results.addAll(getCompilers_().values());
		results.addAll(getLinkers_().values());
		IClassEntity resourceConsumption = (IClassEntity)getResourceConsumption();
		if (resourceConsumption != null)
		    results.add(resourceConsumption);
		IClassEntity mcSupport = (IClassEntity)getMcSupport();
		if (mcSupport != null)
		    results.add(mcSupport);
		results.addAll(getPerInstanceMemorySizes_());
    	return results;
    }
        
    /**
    * Returns a list of currently available all childs of this for a known name 
    * @param name name of childs
    * @return list of the entities children
    */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
    	@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();
    	switch(name) {
			case "codeDescriptor": results.addAll(getCodeDescriptors_().values()); break;
			case "compiler": results.addAll(getCompilers_().values()); break;
			case "linker": results.addAll(getLinkers_().values()); break;
			case "resourceConsumption": 
		        IClassEntity resourceConsumption = (IClassEntity)getResourceConsumption();
		        if (resourceConsumption != null)			
		            results.add(resourceConsumption);
			 break;
			case "mcSupport": 
		        IClassEntity mcSupport = (IClassEntity)getMcSupport();
		        if (mcSupport != null)			
		            results.add(mcSupport);
			 break;
			case "perInstanceMemorySize": 
			results.addAll(getPerInstanceMemorySizes_());
			 break;
			default:
	    		// TresosDBException is unchecked here, since this method declares no throws
	    		// clause. An unknown name ends the call.
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    	return results;
    }
    
    /**
    * Adds a new Child to name
    * @param name name of childs
    * @param child new child element
    */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
    	switch(name) {
			case "codeDescriptor": 
				if (!(child instanceof ICode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());		
				addCodeDescriptor((ICode)child);				
				break;
			case "compiler": 
				if (!(child instanceof ICompiler))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompiler.class.getSimpleName());		
				addCompiler((ICompiler)child);				
				break;
			case "linker": 
				if (!(child instanceof ILinker))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinker.class.getSimpleName());		
				addLinker((ILinker)child);				
				break;
			case "resourceConsumption": 
				if (!(child instanceof IResourceConsumption))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());		
				setResourceConsumption((IResourceConsumption)child);
				break;
			case "mcSupport": 
				if (!(child instanceof IMcSupportData))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSupportData.class.getSimpleName());		
				setMcSupport((IMcSupportData)child);
				break;
			case "perInstanceMemorySize": 
				if (!(child instanceof IPerInstanceMemorySize))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemorySize.class.getSimpleName());		
				addPerInstanceMemorySize((IPerInstanceMemorySize)child);				
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }
    
    /**
    * Removes a Child from name
    * @param name name of childs
    * @param child child element to remove
    */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
    	switch(name) {
			case "codeDescriptor": 
				if (!(child instanceof ICode))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICode.class.getSimpleName());		
				removeCodeDescriptor((ICode)child);				
				break;
			case "compiler": 
				if (!(child instanceof ICompiler))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ICompiler.class.getSimpleName());		
				removeCompiler((ICompiler)child);				
				break;
			case "linker": 
				if (!(child instanceof ILinker))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ILinker.class.getSimpleName());		
				removeLinker((ILinker)child);				
				break;
			case "resourceConsumption": 
				if (!(child instanceof IResourceConsumption))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IResourceConsumption.class.getSimpleName());		
				 // For single-valued children the slot is cleared. The passed child is only
				 // type-checked, not compared with the current value.
				 setResourceConsumption(null);
				break;
			case "mcSupport": 
				if (!(child instanceof IMcSupportData))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IMcSupportData.class.getSimpleName());		
				 setMcSupport(null);
				break;
			case "perInstanceMemorySize": 
				if (!(child instanceof IPerInstanceMemorySize))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IPerInstanceMemorySize.class.getSimpleName());		
				removePerInstanceMemorySize((IPerInstanceMemorySize)child);				
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
    }
       
    /**
    * Returns true if the aggregation can have at most 1 value.
    * @param name name of childs
    */
    @Override
    public boolean modelIsSingleValueChild(String name) {
    	switch(name) {
			case "codeDescriptor": return false; 
			case "compiler": return false; 
			case "linker": return false; 
			case "resourceConsumption": return true; 
			case "mcSupport": return true; 
			case "perInstanceMemorySize": return false; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }
    

    /**
    * Returns true if the aggregation supports a 
    * <code>isSplitable</code> method of ATP. In this case
    * the creation of a new Aggregation is blocked by ATP.
    */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {    
    	switch(name) {
			case "codeDescriptor": return false; 
			case "compiler": return false; 
			case "linker": return false; 
			case "resourceConsumption": return true; 
			case "mcSupport": return true; 
			case "perInstanceMemorySize": return false; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
    }

    /**
    * Returns true if the aggregation supports an order
    */
    @Override
    public boolean modelIsChildOrdered(String name) {  
    	switch(name) {
			case "codeDescriptor": return false; 
			case "compiler": return false; 
			case "linker": return false; 
			case "resourceConsumption": return false; 
			case "mcSupport": return false; 
			case "perInstanceMemorySize": return false; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);      
    } 
    
    /**
	* Returns the class type of the child with the given name
	* @param name name of the child
	* @return type
	*/
	public Class<?> modelGetChildType(String name) {
		switch(name) {
			case "codeDescriptor": return ICode.class;
			case "compiler": return ICompiler.class;
			case "linker": return ILinker.class;
			case "resourceConsumption": return IResourceConsumption.class;
			case "mcSupport": return IMcSupportData.class;
			case "perInstanceMemorySize": return IPerInstanceMemorySize.class;
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
	}
       
    private static List<String> s_modelReferenceNames = null;
    
    /**
    * Returns a list of valid names for the references of this
    * @return list of the entities references
    */
    @Override
    public List<String> modelGetReferenceNames() {
    	if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"swcBswMapping", "behavior"
			});
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
    	}
        return s_modelReferenceNames;
    }    

   /**
   * Returns a list of currently available all references of this
   * @return list of the entities references
   */
   public List<IClassEntity> modelGetReferences() {
   	@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getSwcBswMapping() != null) results.add((IClassEntity)(Object)getSwcBswMapping());		if (getBehavior() != null) results.add((IClassEntity)(Object)getBehavior());
    	return results;
    }
        
    /**
    * Returns a list of currently available all references of this for a known name
    * @param name name of references
    * @return list of the entities references
    */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
    	@SuppressWarnings("unchecked")
		List<IClassEntity> results = new LinkedList<IClassEntity>();
    	switch(name) {
			case "swcBswMapping": if (getSwcBswMapping() != null) results.add((IClassEntity)(Object)getSwcBswMapping()); break;
			case "behavior": if (getBehavior() != null) results.add((IClassEntity)(Object)getBehavior()); break;	default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
    	return results;
    }

    /**
    * Returns true if the aggregation supports a 
    * <code>isSplitable</code> method of ATP. In this case
    * the creation of a new Aggregation is blocked by ATP.
    */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {     
    	switch(name) {
			case "swcBswMapping": return false; 
			case "behavior": return false; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);     
    }
    
    /**
    * Returns whether the reference with the given name is an original AUTOSAR reference.
    */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {     
    	switch(name) {
			case "swcBswMapping": return true; 
			case "behavior": return true; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);     
    }
    

   /**
   * Returns true if the aggregation supports an order
   */
   @Override
    public boolean modelIsReferenceOrdered(String name) {   
    	switch(name) {
			case "swcBswMapping": return false; 
			case "behavior": return false; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
    } 

  	/**
	* Returns true if the reference can be resolved to a single
	* object (like in a "weak" 1-n reference).
	* @param name name of the reference
	* @return true if this reference is resolvable to a single object
	*/

	@Override
    public boolean modelIsSingleValueReference(String name) {
    	switch(name) {
			case "swcBswMapping": return true; 
			case "behavior": return true; 
		}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
	}
	

      	    
    /**
    * Adds a weak reference
    * @param name name of the reference
    * @param ref reference entity that is added
    */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
    	switch(name) {
			case "swcBswMapping": 
				if (!(ref instanceof ISwcBswMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcBswMapping.class.getSimpleName());		
				setSwcBswMapping((ISwcBswMapping)ref);
				break;
			case "behavior": 
				if (!(ref instanceof ISwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcInternalBehavior.class.getSimpleName());		
				setBehavior((ISwcInternalBehavior)ref);
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
    
    /**
    * Removes a weak reference
    * @param name name of the reference
    * @param ref reference entity that is removed
    */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
    	switch(name) {
			case "swcBswMapping": 
				if (!(ref instanceof ISwcBswMapping))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcBswMapping.class.getSimpleName());		
				 setSwcBswMapping(null);
				break;
			case "behavior": 
				if (!(ref instanceof ISwcInternalBehavior))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISwcInternalBehavior.class.getSimpleName());		
				 // The reference is cleared. The passed entity is only type-checked.
				 setBehavior(null);
				break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
    }
   
  	    
    /**
    * Cached list of valid names for the attributes of this class
    */
    private static List<String> s_modelAttributeNames = null;

   	/**
	* Returns the class type of the given weak reference name
	* @param name name of the reference
	* @return type
	*/
    public Class<?> modelGetReferenceType(String name) {        
    	switch(name) {
			case "swcBswMapping": return ISwcBswMapping.class;
			case "behavior": return ISwcInternalBehavior.class;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}
	
    @Override
    public List<String> modelGetAttributeNames() {
    	if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"programmingLanguage", "vendorId", "usedCodeGenerator", "swVersion", "category", "uuid", "shortName", "requiredRTEVendor"
			});
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
    	}
        return s_modelAttributeNames;
    }    
  
   /**
	* Returns a list with values of the attribute. Usually the list
	* contains only one value or is empty, if the value is not set.
	* For list like attributes the list contains all values.
	* @param name name of the attribute
	* @return list of the attribute values.
	*/  
	@Override   
    public List<Object> modelGetAttribute(String name) {
    	@SuppressWarnings("unchecked")
		List<Object> results = new LinkedList<Object>();
    	switch(name) {
			case "programmingLanguage": if (isProgrammingLanguageValid()) results.add(getProgrammingLanguage()); break;
			case "vendorId": if (isVendorIdValid()) results.add(getVendorId()); break;
			case "usedCodeGenerator": if (isUsedCodeGeneratorValid()) results.add(getUsedCodeGenerator()); break;
			case "swVersion": if (isSwVersionValid()) results.add(getSwVersion()); break;
			case "category": if (isCategoryValid()) results.add(getCategory()); break;
			case "uuid": if (isUuidValid()) results.add(getUuid()); break;
			case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
			case "requiredRTEVendor": if (isRequiredRTEVendorValid()) results.add(getRequiredRTEVendor()); break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;	
	}   
    
   /**
    * Returns a list with the values of all attributes of this.
    * For the attributes value of the list see <code>modelGetAttribute</code>.
    * @return attributes of the entity
    */
    public List<Object> modelGetAttributes() {	
		List<Object> results = new LinkedList<Object>();
		if (isProgrammingLanguageValid()) results.add(getProgrammingLanguage());
		if (isVendorIdValid()) results.add(getVendorId());
		if (isUsedCodeGeneratorValid()) results.add(getUsedCodeGenerator());
		if (isSwVersionValid()) results.add(getSwVersion());
		if (isCategoryValid()) results.add(getCategory());
		if (isUuidValid()) results.add(getUuid());
		if (isShortNameValid()) results.add(getShortName());
		if (isRequiredRTEVendorValid()) results.add(getRequiredRTEVendor());	
        return results;
    }    
  
    /**
    * Adds an attribute to this
    * @param name name of the attribute
    * @param value value that is added
    */
    @Override
    public void modelAddAttribute(String name, Object value) {
    	switch(name) {
    	// The value is cast to the attribute's type, so a mismatched value throws
    	// ClassCastException. A null value reaches the setter unchanged.
    	case "programmingLanguage": setProgrammingLanguage((ProgramminglanguageEnum)value); break;
		case "vendorId": setVendorId((Long)value); break;
		case "usedCodeGenerator": setUsedCodeGenerator((String)value); break;
		case "swVersion": setSwVersion((String)value); break;
		case "category": setCategory((String)value); break;
		case "uuid": setUuid((String)value); break;
		case "shortName": setShortName((String)value); break;
		case "requiredRTEVendor": setRequiredRTEVendor((String)value); break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }

    /**
    * Removes an attribute from this
    * @param name name of the attribute
    * @param value value that is removed
    */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
    	switch(name) {
    	// The value argument is ignored and the attribute is unset.
    	case "programmingLanguage": setProgrammingLanguageInvalid(); break;
		case "vendorId": setVendorIdInvalid(); break;
		case "usedCodeGenerator": setUsedCodeGeneratorInvalid(); break;
		case "swVersion": setSwVersionInvalid(); break;
		case "category": setCategoryInvalid(); break;
		case "uuid": setUuidInvalid(); break;
		case "shortName": setShortNameInvalid(); break;
		case "requiredRTEVendor": setRequiredRTEVendorInvalid(); break;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
    }
   
   /**
	* Returns true if the attribute is a single value (but
	* can be modeled as a list in an XML schema).
	* @param name name of the attribute
	* @return true if this attribute is a single value attribute
	*/
	@Override
    public boolean modelIsSingleValueAttribute(String name) {
		switch(name) {
			case "programmingLanguage": return true; 
			case "vendorId": return true; 
			case "usedCodeGenerator": return true; 
			case "swVersion": return true; 
			case "category": return true; 
			case "uuid": return true; 
			case "shortName": return true; 
			case "requiredRTEVendor": return true; 
		}
	throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
	}

   	/**
	* Returns the class type of the given attribute name
	* @param name name of the attribute
	* @return type
	*/
    public Class<?> modelGetAttributeType(String name) {        
    	switch(name) {
			case "programmingLanguage": return ProgramminglanguageEnum.class;
			case "vendorId": return Long.class;
			case "usedCodeGenerator": return String.class;
			case "swVersion": return String.class;
			case "category": return String.class;
			case "uuid": return String.class;
			case "shortName": return String.class;
			case "requiredRTEVendor": return String.class;
			default:
	    		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
    /**
    * Verifies this element and its sub-hierarchy by a
    * specified verifier verifing a specific verification context
    * and stores the results in the given status.
    * 
    * @param   verifier    	verifier to apply
    * @param   recursive    true, if all childs shall be verified
    * @param   status     	Status holding all verification errors and warnings.
    * @throws  TresosDBException exception
    */
    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier instances can verify. A null or foreign verifier is recorded in
		// the status, and nothing is recorded when the status is null.
		if (verifier instanceof AbstractVerifier) {
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifySwcImplementation(this, status);
			if (recursive) {
				// At this level the recursion visits the per-instance memory size children.
				for (IPerInstanceMemorySize child : getPerInstanceMemorySizes_()) {
					child.verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.SwcImplementation.class.getName()));
		} else if (status != null){
			status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcimplementation.SwcImplementation.class.getName()));
		}
	}  

	/**
	 * Gets custom attribute definitions used by this entity
	 * @return attribute definitions
	 */
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
																	SwcImplementation.class.getSimpleName());
	}

	/**
	 * Gets a custom attribute definition used by this entity
	 * @param attributeName attribute name
	 * @return attribute definition
	 */
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return  AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(),
																	SwcImplementation.class.getSimpleName(),
				                                                    attributeName);
	}

}
