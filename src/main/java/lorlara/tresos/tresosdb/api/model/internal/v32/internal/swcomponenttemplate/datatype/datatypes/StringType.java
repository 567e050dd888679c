package lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes;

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
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IStringType;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StringType extends AbstractPrimitiveType implements IPersistentEntity, IIdentifiableClassEntity, IStringType, IConstants, IModelElementNames
{
	/**
	 * Creates an empty class
	 */
	protected StringType()
	{
		// Used by newInstance(). The short name stays unset.
		super();
		
		// set uuid
	    setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates an instance of the class
	 * @param a_shortName value for subelement shortName
	 */
	public StringType(String a_shortName)
	{
		// A null or empty short name is rejected before any state is set.
		Assert.assertNotEmpty("shortName", a_shortName);
		
		// create an instance of class StringType
		setShortName(a_shortName);
		
		// set uuid
	    setUuid(UUID.randomUUID().toString());
	}
	
	public Class<? extends IEntity> getClassType()
	{
		return IStringType.class;
	}

	/**
	 * Name of the DB discriminator value for this types of classes
	 */
	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(StringType.class);

	
	/**
	 * @see StringType#setEncoding(String)
	 */
	protected String m_encoding;
	protected long m_maxNumberOfChars;
	
	/**
	 * Bit mask marking which primitive attributes are set
	 */
	private long m_validMask = 0;

	/**
	 * Creates an instance of the class by reading in the data from the database
	 * @param tresosDB TresosDB to be connected to
	 * @param id db ID to be read
	 */
	@Deprecated
	public StringType(TresosDB tresosDB, long id)
	{
		// Loads at once. A row that is missing or of the wrong type leaves the fields unset and
		// queues the error.
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}
	
	/**
	 * Creates an instance of the class by reading in the data from the database
	 * @param tresosDB TresosDB to be connected to
	 * @param id db ID to be read
	 * @param rs result set containing the values of one single row which are already fetched
	 * @param attributeNames names of the attributes which are set in the result set
	 */
	@Deprecated
	public StringType(TresosDB tresosDB, long id, ResultSet rs, List<String> attributeNames)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(rs, attributeNames);
	}

	/**
	 * Sets the TresosDB unless it is already the current one.
	 * 
	 * @param tresosDB
	 */
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Calling with the current database skips the base class work.
		if (m_tresosDB == tresosDB)
			return;
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads StringType from the database (getting a resultset by class type)
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param recurse recursively load the referenced entities as well
	 * @return loaded class entities
	 * @throws TresosDBException unexpected error occurred
	 */
	public static LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
		
		PreparedStatement a_ps = a_ac.getPreparedStatement("StringType_selectIds");
	
		if (a_ps == null)
		{
			// The statement is built on first use and then reused under its name.
			a_ps = a_ac.createPreparedStatement("StringType_selectIds", a_ac.createSelectIds("SWC_Datatype", "ID", "Datatype_Type", null));
		}
		
		return dbClassLoadStringType(tresosDB, a_ps, null, recurse);
	}
	
	/**
	 * Loads a class entity of StringType from database
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param id db ID to be read
	 * @param recurse recursively load the referenced entities as well
	 * @return loaded class entity or <code>null</code> if not existing 
	 * @throws TresosDBException unexpected error occurred
	 */
	public static IStringType dbClassLoadStringType(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
		
		PreparedStatement a_ps = a_ac.createPreparedStatement("StringType_selectClassById", a_ac.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", null));
		
		try
		{
			a_ps.setLong(1, id);
		}
		catch (SQLException a_exWrapped)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
			return null;
		}
		LinkedHashSet<IStringType> a_loadedClasses = dbClassLoadStringType(tresosDB, a_ps, null, recurse); 
		// Only the first loaded entity is returned. An empty result gives null.
		return a_loadedClasses != null && a_loadedClasses.size() > 0 ? a_loadedClasses.iterator().next() : null;
	}
	
	/**
	 * Loads all entities of StringType with a resultset
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param statement the statement to load a set of StringType entities
	 * @param attributes names of attributes to be loaded for the loaded entities
	 * @param recurse recursively load the referenced entities as well
	 * @return loaded class entities
	 */
	public static LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadStringType(tresosDB, statement, attributes, recurse, null);
	}	
	
	
	/**
	 * Loads all entities of StringType with a resultset
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param statement the statement to load a set of StringType entities
	 * @param attributes names of attributes to be loaded for the loaded entities
	 * @param recurse recursively load the referenced entities as well
	 * @param refs if not <code>null</code>, receives the value of the last column of each row paired with the loaded entity
	 * @return loaded class entities
	 */
	public static LinkedHashSet<IStringType> dbClassLoadStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IStringType> > refs)
	{
		LinkedHashSet<IStringType> a_classes = new LinkedHashSet<IStringType>();
		
		try
		{
			DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
			
			// Access to the statement and result set is serialized on the accessor. Referenced
			// entities are loaded only after the result set is closed and the lock is released.
			synchronized(a_ac)
			{
				ResultSet a_rs = null;
				
				try
				{
					a_rs = a_ac.executeQuery(statement);
				}
				catch (TresosDBException a_exWrapped)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
					return a_classes;
				}
	
				if (a_rs == null)
					return a_classes;
				
				// The id paired with each entity in refs is taken from the last column of the row.
				// For example, a 4-column result uses column 4.
				int a_idColumn = refs!=null? a_rs.getMetaData().getColumnCount() : -1;
	
				while(a_rs.next())
				{
					IStringType a_o = dbClassLoadCreateClassStringType(tresosDB, a_rs, attributes);
					if (a_o == null)
						continue;
					
					// add to the list
					a_classes.add(a_o);
	
					if (refs!=null)
						refs.add(new Pair<Long,IStringType>( new Long(a_rs.getLong(a_idColumn)), a_o));
				}
			
				a_rs.close();
			}
			
			if (recurse)
			{
				for (IStringType a_o : a_classes)
					((IPersistentEntity)a_o).dbLoadReferenced();
			}
		}
		catch (SQLException a_exWrapped)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
		}

		return a_classes;
	}
	
	/**
	 * Loads all entities of StringType with a resultset
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param statement the statement to load a set of StringType entities
	 * @param attributes names of attributes to be loaded for the loaded entities
	 * @param recurse recursively load the referenced entities as well
	 * @return loaded class entities, keyed by short name
	 */
	public static LinkedHashMap<String, IStringType> dbClassLoadIdentifiableStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableStringType(tresosDB, statement, attributes, recurse, null);
	}	
	
	
	/**
	 * Loads all entities of StringType with a resultset
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param statement the statement to load a set of StringType entities
	 * @param attributes names of attributes to be loaded for the loaded entities
	 * @param recurse recursively load the referenced entities as well
	 * @param refs if not <code>null</code>, receives the value of the last column of each row paired with the loaded entity
	 * @return loaded class entities, keyed by short name
	 */
	public static LinkedHashMap<String, IStringType> dbClassLoadIdentifiableStringType(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long,IStringType> > refs)
	{
		LinkedHashMap<String, IStringType> a_classes = new LinkedHashMap<String, IStringType>();
		
		try
		{
			DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
			
			synchronized(a_ac)
			{
				ResultSet a_rs = null;
				
				try
				{
					a_rs = a_ac.executeQuery(statement);
				}
				catch (TresosDBException a_exWrapped)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
					return a_classes;
				}
	
				if (a_rs == null)
					return a_classes;
				
				int a_idColumn = refs!=null? a_rs.getMetaData().getColumnCount() : -1;
	
				while(a_rs.next())
				{
					IStringType a_o = dbClassLoadCreateClassStringType(tresosDB, a_rs, attributes);
					if (a_o == null)
						continue;
					
					// add to the list but ensure uniqueness of special id fields
					a_classes.put(a_o.getShortName(), a_o);
	
					if (refs!=null)
						refs.add(new Pair<Long,IStringType>( new Long(a_rs.getLong(a_idColumn)), a_o));
				}
			
				a_rs.close();
			}
			
			if (recurse)
			{
				for (IStringType a_o : a_classes.values())
					((IPersistentEntity)a_o).dbLoadReferenced();
			}
		}
		catch (SQLException a_exWrapped)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
		}

		return a_classes;
	}
	
	private static IStringType dbClassLoadCreateClassStringType(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long a_id = result.getLong(1);
			
			//  get DatabaseAccessor & cache
			DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
			
			// get type
			String a_type = result.getString(2);
			
			// get class
			Class<?> a_class = tresosDB.getFactory().getClass(a_type);
			// Rows whose type is unknown or not an IStringType yield null, and the calling loop
			// skips them.
			if (a_class == null)
				return null;

			if (!IStringType.class.isAssignableFrom(a_class))
				return null;
			
			// check if object is already present in cache
			IStringType a_o = (IStringType)a_ac.getPersistentEntityCache().getEntity(AbstractDatatype.class, a_id);
			if (a_o == null)
			{
				// now create an instance of the entity
				try
				{
					// With no attribute list, the constructor that runs its own query is used.
					// Otherwise the constructor reads the values from the current row of rs. The
					// class comes from the row's type, so a subclass row builds the subclass.
					if (attributes == null)
					{
						Constructor<?> c = a_class.getConstructor(new Class[]{TresosDB.class, long.class});
						a_o = (IStringType)c.newInstance(tresosDB, a_id);
					}
					else
					{
						Constructor<?> c = a_class.getConstructor(new Class[]{TresosDB.class, long.class, ResultSet.class, List.class});
						a_o = (IStringType)c.newInstance(tresosDB, a_id, result, attributes);
					}
					
					// and add to the cache
					a_ac.getPersistentEntityCache().addEntity((IPersistentEntity)a_o);
				}
				catch (Exception a_ex)
				{
					// Reflection failures are thrown unchecked instead of being queued like SQL
					// errors.
					throw new IllegalStateException("Cannot access class " + a_class.getName() + ": " + a_ex.getMessage(), a_ex);
				}
			}

			return a_o;
		}
		catch (SQLException a_exWrapped)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
			return null;
		}
	}

	/**
	 * Loads this entity from the database
	 * @return <code>true</code> when this object could be loaded and is synchronous now
	 */
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}

	/**
	 * Loads this entity from the database
	 * @param rs
	 * @param fields
	 * @return <code>true</code> when this object could be loaded and is synchronous now
	 */
	public boolean dbLoad(ResultSet rs, List<String> fields) throws TresosDBException
	{	
		// An id below zero means the entity is not persistent, which is the state dbDelete leaves
		// behind.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
	
		DatabaseAccessor a_ac = m_tresosDB.getDatabaseAccessor();
		
		synchronized(a_ac)
		{
			boolean a_releaseRs = false;
		
			// first case: LOAD Single Attributes
				
			// have we been called with a result set?
			if (rs == null || fields == null)
			{
				// no, create one and position it
				a_releaseRs = true;
				
				PreparedStatement a_ps = a_ac.getPreparedStatement( "StringType_selectClassSingleAttributes");
									
				String attributes[] = new String[] {"shortName","category","uuid","encoding_String","maxNumberOfChars"};
				
				try
				{
					if (a_ps == null)
					{
						a_ps = a_ac.createPreparedStatement( "StringType_selectClassSingleAttributes", a_ac.createSelectRowById("SWC_Datatype", "ID", "Datatype_Type", attributes));
					}
					
					fields= Arrays.asList(attributes);
				
					// main id
					a_ps.setLong(1, m_dbId);
					
					rs = a_ac.executeQuery(a_ps);
					if (rs == null || !rs.next())
						return false;
				}
				catch (SQLException a_exWrapped)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
					return false;
				}
				catch(TresosDBException a_ex)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_ex.getMessage()));					
					return false;
				}
			}
			
			try
			{
				// check if we're dealing with the right discriminator
				String a_discriminator = rs.getString(2);
				
				// The row must carry this class's discriminator. Otherwise nothing is set and an
				// INVALID_TYPE error is queued.
				if (!DB_DISCRIMINATOR_VALUE.equals(a_discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException a_exWrapped)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
				return false;
			}
			
			// set the members
			try
			{
				// Every setter below calls dbSave(), and dbSave returns at once while m_dbLoop is
				// true, so loading values does not write each one straight back. The finally block
				// resets the flag even when reading fails.
				m_dbLoop = true;
				
				int a_field = 0;
				
	
				// JDBC columns are 1-based, and columns 1 and 2 hold the row id and the
				// discriminator, so attribute index i in fields is read from column i + 3. For
				// example, shortName at index 0 is column 3 and maxNumberOfChars at index 4 is
				// column 7.
				a_field = fields.indexOf("shortName") + 3;
				// A column whose metadata reports Types.NULL marks the attribute as unset rather
				// than giving it a value.
				if (rs.getMetaData().getColumnType(a_field) != Types.NULL )
				{
					setShortName(rs.getString(a_field));
				}
				else
				{
					//  shortName is not set
					setShortNameInvalid();
				}
	
				a_field = fields.indexOf("category") + 3;
				if (rs.getMetaData().getColumnType(a_field) != Types.NULL )
				{
					setCategory(rs.getString(a_field));
				}
				else
				{
					//  category is not set
					setCategoryInvalid();
				}
	
				a_field = fields.indexOf("uuid") + 3;
				if (rs.getMetaData().getColumnType(a_field) != Types.NULL )
				{
					setUuid(rs.getString(a_field));
				}
				else
				{
					//  uuid is not set
					setUuidInvalid();
				}
	
				a_field = fields.indexOf("encoding_String") + 3;
				if (rs.getMetaData().getColumnType(a_field) != Types.NULL )
				{
					setEncoding(rs.getString(a_field));
				}
				else
				{
					//  encoding is not set
					setEncodingInvalid();
				}
	
				a_field = fields.indexOf("maxNumberOfChars") + 3;
				if (rs.getMetaData().getColumnType(a_field) != Types.NULL )
				{
					setMaxNumberOfChars(rs.getLong(a_field));
				}
				else
				{
					//  maxNumberOfChars is not set
					setMaxNumberOfCharsInvalid();
				}
	
				if (a_releaseRs)
				{
					rs.close();
				}
			}
			catch (SQLException a_exWrapped)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(a_exWrapped.getMessage()));
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
	
			// mark the custom attributes to be refreshed
			m_customAttributes = null;
			
			return true;
		}
	}
	
	/**
	 * Loads all referenced entities of this one
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
	
		dbLoadARPackage(false);
		dbLoadSwDataDefProps(false);
	}

	/**
	 * Saves this entity to the database and saves all referenced entities as required
	 * 
	 * @throws TresosDBException
	 */
	public void dbSave() throws TresosDBException
	{
		// A new or deleted entity has no database or an id of -1, so setters on it change only
		// memory until it is saved with an explicit TresosDB.
		if ((m_tresosDB == null) || (m_dbId < 0))
			return;
			
		// refs is a bit mask. 1 writes this entity's own row, 2 saves the references, and 3 does
		// both. dbSave(TresosDB, int) rejects a value with neither bit set.
		dbSave(null, DB_SAVE_BOTH);
	}

	/**
	 * Saves this entity to the given TresosDB and saves all referenced entities as required
	 * 
	 * @param tresosDB TresosDB to be used
	 * @throws TresosDBException
	 */
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Saves this entity to the given TresosDB
	 * 
	 * @param tresosDB TresosDB to be used
	 * @param refs bit mask of the references to save
	 * @throws TresosDBException thrown if the object is already stored in a different database
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{	
		if (m_dbLoop)
			return;
		
		// A persistent entity cannot be saved into a different TresosDB.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
			
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// already persistent & not save creator and self?
		if (tresosDB != null && m_dbId >= 0 && (refs != DB_SAVE_ASSOCIATIONS))
			return;

		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else 
		{
			m_tresosDB = tresosDB;
		}
		
		// parent must belong to the same database
		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the target database.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
			
		DatabaseAccessor a_ac = tresosDB.getDatabaseAccessor();
		
		// A transaction is begun and committed here only when none is open yet, so this save can
		// join a caller's transaction. If this method opened it and the commit is not reached,
		// whether through an early return or an SQLException, the finally block rolls it back.
		boolean hasTransaction = a_ac.hasTransaction();

		try
		{
			if (!hasTransaction)
				a_ac.beginTransaction();
				
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

				dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
				
			}
			else 
			{
				// Insert Single Attributes
				if (m_dbId < 0)
				{
					PreparedStatement a_sp = a_ac.getPreparedStatement( "StringType_insertSingleAttributes");
					
					try
					{
						if (a_sp == null)
						{
							a_sp = a_ac.createPreparedStatement( "StringType_insertSingleAttributes", a_ac.createInsertRow("SWC_Datatype", "Datatype_Type", new String[]{"shortName","category","uuid","encoding_String","maxNumberOfChars"}));
						}
						
						// Parameter 1 is the discriminator. Parameters 2 to 6 follow the attribute
						// order in the column array, and each unset attribute is bound as SQL
						// NULL.
						a_sp.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if (isShortNameValid())
						{
							a_sp.setString(2, getShortName());
						}
						else
						{
							a_sp.setNull(2, Types.VARCHAR);					
						}
						
						if (isCategoryValid())
						{
							a_sp.setString(3, getCategory());
						}
						else
						{
							a_sp.setNull(3, Types.VARCHAR);					
						}
						
						if (isUuidValid())
						{
							a_sp.setString(4, getUuid());
						}
						else
						{
							a_sp.setNull(4, Types.VARCHAR);					
						}
						
						if (isEncodingValid())
						{
							a_sp.setString(5, getEncoding());
						}
						else
						{
							a_sp.setNull(5, Types.VARCHAR);					
						}
						
						if (isMaxNumberOfCharsValid())
						{
							a_sp.setLong(6, getMaxNumberOfChars());
						}
						else
						{
							a_sp.setNull(6, Types.INTEGER);					
						}
						
						if (a_ac.executeUpdate(a_sp) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add "+getClass().getSimpleName()+" to database"));
							return;						
						}
						
						// m_dbId must hold the generated id before the entity goes into the cache
						// and its child is saved.
						m_dbId = a_ac.queryId();
					}
					catch(TresosDBException a_ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(a_ex.getMessage()));
						return;
					}

					dbSaveCustomAttributes();

					a_ac.getPersistentEntityCache().addEntity(this);
					
					// After an insert the child is always saved with mask 1, even when refs is 1.
					dbSaveSwDataDefProps(DB_SAVE_ENTITY);
					
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);

						dbSaveSwDataDefProps(DB_SAVE_ASSOCIATIONS);
						
					}
				}
				else
				{
					PreparedStatement a_ps = a_ac.getPreparedStatement( "StringType_updateSingleAttributes");
	
					try
					{
						if (a_ps == null)
						{
							a_ps = a_ac.createPreparedStatement( "StringType_updateSingleAttributes", a_ac.createUpdateRow("SWC_Datatype", "ID", "Datatype_Type", new String[]{"shortName","category","uuid","encoding_String","maxNumberOfChars"}));
						}
						a_ps.setString(1, DB_DISCRIMINATOR_VALUE);
						
						if (isShortNameValid())
						{
							a_ps.setString(2, getShortName());
						}
						else
						{			
							a_ps.setNull(2, Types.VARCHAR);					
						}
						
						if (isCategoryValid())
						{
							a_ps.setString(3, getCategory());
						}
						else
						{			
							a_ps.setNull(3, Types.VARCHAR);					
						}
						
						if (isUuidValid())
						{
							a_ps.setString(4, getUuid());
						}
						else
						{			
							a_ps.setNull(4, Types.VARCHAR);					
						}
						
						if (isEncodingValid())
						{
							a_ps.setString(5, getEncoding());
						}
						else
						{			
							a_ps.setNull(5, Types.VARCHAR);					
						}
						
						if (isMaxNumberOfCharsValid())
						{
							a_ps.setLong(6, getMaxNumberOfChars());
						}
						else
						{			
							a_ps.setNull(6, Types.INTEGER);					
						}
						
						
						// Parameter 7 is the row id that selects the row to update. Exactly one
						// updated row counts as success.
						a_ps.setLong(7, m_dbId);
						
						if (a_ac.executeUpdate(a_ps) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SWC_Datatype"));
							return;
						}
					}
					catch(TresosDBException a_ex)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(a_ex.getMessage()));
						return;
					}
				}
				
			}
			
			if (!hasTransaction)
				a_ac.commitTransaction();
		}
		catch (SQLException a_exWrapped)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(a_exWrapped.getMessage()));
		}
		finally
		{
			if (!hasTransaction && a_ac.hasTransaction())
			{
				a_ac.rollbackTransaction();
			}	
		}
	}

	/**
	 * Deletes this entity from the database
	 * 
	 * @throws TresosDBException
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
			return;
		
		// unset all references (ignore the result)

		unsetAllSwDataDefProps();
		// References are cleared before the row is deleted, and their results are ignored.
		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		
		dbDeleteCustomAttributes();
			
		DatabaseAccessor a_ac = m_tresosDB.getDatabaseAccessor();
		
		boolean hasTransaction = a_ac.hasTransaction();
		
		try
		{
			if (!hasTransaction)
			{
				a_ac.beginTransaction();
			}
	
			// Remove Single Attributes
			try
			{	
				PreparedStatement a_ps = a_ac.getPreparedStatement( "StringType_removeSingleAttributes");
				if (a_ps == null)
				{
					a_ps = a_ac.createPreparedStatement( "StringType_removeSingleAttributes", a_ac.deleteRowById("SWC_Datatype", "ID"));
				}
					
				a_ps.setLong(1, m_dbId);
				
				// The number of deleted rows is not checked. Deleting a row that is already gone
				// is not an error.
				a_ac.executeUpdate(a_ps);
			}
			catch(TresosDBException a_ex)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(a_ex.getMessage()));
			}
			
			if (!hasTransaction)
				a_ac.commitTransaction();
		}
		catch (SQLException a_exWrapped)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(a_exWrapped.getMessage()));	
		}
		finally
		{
			if (!hasTransaction && a_ac.hasTransaction())
			{
				a_ac.rollbackTransaction();
			}			
		}
			
		// cleanup cache
		a_ac.getPersistentEntityCache().removeEntity(this);

		// remove db information
		m_tresosDB = null;
		m_dbId = -1;
	}

	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

// property encoding (String)
	
	/**
	 * Sets the encoding and saves the entity
	 */
	public synchronized void setEncoding(String encoding) throws TresosDBException
	{
		m_encoding = encoding;
		dbSave();
	}

	/**
	 * Returns the encoding
	 */
	public synchronized String getEncoding()
	{
		return m_encoding;
	}

	/**
	 * @return <code>true</code> if valid, otherwise <code>false</code>
	 */
	public synchronized boolean isEncodingValid()
	{
		return m_encoding != null;
	}

	/**
	 * @return <code>true</code> if param is optional, otherwise <code>false</code>
	 */
	public synchronized boolean isEncodingOptional()
	{
		// Neither encoding nor maxNumberOfChars is ever reported as optional.
		return false;
	}

	/**
	 * Unsets the encoding and saves the entity
	 */
	public synchronized void setEncodingInvalid() throws TresosDBException
	{
		m_encoding = null;
		// Encoding validity is just null-ness, so setEncoding(null) has the same effect as this
		// call.
		dbSave();
	}

// property maxNumberOfChars (long)
	
	/**
	 * Sets maxNumberOfChars, marks it valid and saves the entity
	 */
	public synchronized void setMaxNumberOfChars(long maxNumberOfChars) throws TresosDBException
	{
		m_maxNumberOfChars = maxNumberOfChars;
		m_validMask |= 1;
		dbSave();
	}

	/**
	 * Returns maxNumberOfChars
	 */
	public synchronized long getMaxNumberOfChars()
	{
		return m_maxNumberOfChars;
	}

	/**
	 * @return <code>true</code> if valid, otherwise <code>false</code>
	 */
	public synchronized boolean isMaxNumberOfCharsValid()
	{
		// A primitive long cannot be null, so bit 0 of m_validMask records whether
		// maxNumberOfChars is set. Encoding uses null for the same purpose.
		return (m_validMask & (1 << 0)) == (1 << 0);
	}

	/**
	 * @return <code>true</code> if param is optional, otherwise <code>false</code>
	 */
	public synchronized boolean isMaxNumberOfCharsOptional()
	{
		return false;
	}

	/**
	 * Marks maxNumberOfChars as not set and saves the entity
	 */
	public synchronized void setMaxNumberOfCharsInvalid() throws TresosDBException
	{
		// Only the valid bit is cleared, so getMaxNumberOfChars still returns the old value.
		// Callers must check isMaxNumberOfCharsValid first.
		m_validMask &= ~(1 << 0);
		dbSave();
	}

// child swDataDefProps (ISwDataDefProps) ###############################
	
	public static List<Class<? extends IEntity >> getParentTypes()
	{
		return Arrays.asList(new Class[] {
								IARPackage.class,
								IAUTOSAR.class
								
								} );
	}
	
	public IClassEntity modelGetParent()
	{
		IClassEntity ret;
		ret = (IClassEntity)getARPackage();
		if (ret != null)
			return ret;
		return null;
	}
	
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	
	public IClassEntity newInstance()
	{
		return new StringType();	
	}
	
	public String modelGetName(IClassEntity entity)
	{
		/* swDataDefProps */
		if (entity instanceof ISwDataDefProps)
			if (getSwDataDefProps() == entity)
			return "swDataDefProps";
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}
						
	private static List<String> s_modelChildNames = null ;	

	public List<String> modelGetChildNames()
	{
		// Concurrent first calls may each build the list. Both results are equal and unmodifiable.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
				new String[] {
					"swDataDefProps",
					}
			);
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}
	
	public List<IClassEntity> modelGetChilds()
	{		
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity child;

		/* swDataDefProps */
		child = (IClassEntity)getSwDataDefProps();		
		if (child != null)
			results.add(child);
		return results;
	}
					
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		IClassEntity child;

		switch(name)
		{
			case "swDataDefProps": {
				/* swDataDefProps is single valued */
    			child = (IClassEntity)getSwDataDefProps();
    
    			if (child != null)
    				results.add(child);
				return results;
			}
		default:
			// Every child name except swDataDefProps is rejected, here and in the methods below.
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public void modelAddChild(String name, IClassEntity child)
	{			
		switch(name)
		{
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				
				setSwDataDefProps( (ISwDataDefProps) child );
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
		
	public void modelRemoveChild(String name, IClassEntity child)
	{			
		switch(name)
		{
			case "swDataDefProps":
				if (!(child instanceof ISwDataDefProps))
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + ISwDataDefProps.class.getSimpleName());
				
				// The single child slot is cleared. The instance passed in is only type-checked.
				setSwDataDefProps( null );
				return;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	public boolean modelIsSingleValueChild(String name)
	{			
		switch(name)
		{
			case "swDataDefProps":
				return true;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}	
	
	public boolean modelIsChildOrdered(String name)
	{
		switch(name)
		{
			case "swDataDefProps":
				return false;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public void modelSortOrderedChilds(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			case "swDataDefProps":
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Containment reference " + name + " is not ordered");
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	
	public Class<?> modelGetChildType(String name)
	{			
		switch(name)
		{
			case "swDataDefProps":
				return ISwDataDefProps.class;
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}		
		

	/* returns a list of all names of all reference relationships of this entity */
	public List<String> modelGetReferenceNames()
	{
		// This entity has no association references, so every reference lookup below throws.
		return Collections.emptyList();
		
	 }

	/* returns all referenced entities */
	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		return results;		
	}

	/* returns a list of all entities for the given association reference */
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}
	
	/* returns the split flag  for a given reference from the metamodel */
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}
	
	/* returns the autosar orig flag for a given reference */
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* return whether a reference is ordered or not */
	public boolean modelIsReferenceOrdered(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* sorts an ordered reference according to the comparator */
	public void modelSortOrderedReferences(String name, Comparator<IClassEntity> comparator)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	/* adds a reference to this class */
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* removes a reference from this class */
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* return the single- or multiplicity flag for a given association */
	public boolean modelIsSingleValueReference(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* return the java class type for a given reference */
	public Class<?> modelGetReferenceType(String name)
	{
		switch(name)
		{
			default:
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	/* returns a list of all attribute names of this entity */
	private static List<String> s_modelAttributeNames = null;
	
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				new String[] {
					"shortName",
					"category",
					"uuid",
					"encoding",
					"maxNumberOfChars",
					}
			);
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
		}
	
	/* returns the current value of a given attribute */
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		
		switch(name)
		{
			case "shortName": {
				if (isShortNameValid())
					results.add(getShortName());
				break;
			}
			case "category": {
				if (isCategoryValid())
					results.add(getCategory());
				break;
			}
			case "uuid": {
				if (isUuidValid())
					results.add(getUuid());
				break;
			}
			case "encoding": {
				if (isEncodingValid())
					results.add(getEncoding());
				break;
			}
			case "maxNumberOfChars": {
				if (isMaxNumberOfCharsValid())
					results.add(getMaxNumberOfChars());
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		
		if (isShortNameValid())
			results.add(getShortName());
		if (isCategoryValid())
			results.add(getCategory());
		if (isUuidValid())
			results.add(getUuid());
		if (isEncodingValid())
			results.add(getEncoding());
		if (isMaxNumberOfCharsValid())
			results.add(getMaxNumberOfChars());
		
		return results;
	}

	
	/* adds an attribute to this class */
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
		{
			case "shortName": {
				setShortName( (String) value);
				break;
			}
			case "category": {
				setCategory( (String) value);
				break;
			}
			case "uuid": {
				setUuid( (String) value);
				break;
			}
			case "encoding": {
				setEncoding( (String) value);
				break;
			}
			case "maxNumberOfChars": {
				// The value must be a Long. Any other boxed type, such as Integer, makes this cast
				// throw ClassCastException.
				setMaxNumberOfChars( (long) value);
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/* removes an attribute from this class */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
		{
			case "shortName": {
				setShortNameInvalid();
				break;
			}
			case "category": {
				setCategoryInvalid();
				break;
			}
			case "uuid": {
				setUuidInvalid();
				break;
			}
			case "encoding": {
				setEncodingInvalid();
				break;
			}
			case "maxNumberOfChars": {
				setMaxNumberOfCharsInvalid();
				break;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	public boolean modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{
			case "shortName": {
				return true;
			}
			case "category": {
				return true;
			}
			case "uuid": {
				return true;
			}
			case "encoding": {
				return true;
			}
			case "maxNumberOfChars": {
				return true;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/* returns the java type of the attribute value which needs to be added */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{
			case "shortName": {
				return String.class;
			}
			case "category": {
				return String.class;
			}
			case "uuid": {
				return String.class;
			}
			case "encoding": {
				return String.class;
			}
			case "maxNumberOfChars": {
				return long.class;
			}
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}
	
	/* verification is not supported for this entity */
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (status != null)
		{
			// Nothing is verified. The unsupported status is reported only when a status object is
			// given.
			status.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.StringType"));
		}
	}
	
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the fixed entity name
		// StringType.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "StringType");
	}

	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "StringType", attributeName);
	}
	
}
