package lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
 * Represents a set of BswEntryRelationship.
 */
public class BswEntryRelationshipSet extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IBswEntryRelationshipSet, IConstants, IModelElementNames 
{
	/**
	 * Default constructor.
	 */
	protected BswEntryRelationshipSet()
	{
		// Instances made through newInstance get a fresh random UUID and no short name.
		setUuid( UUID.randomUUID().toString() );
	}
		
	/**
	 * Constructor.
	 * 
	 * @param shortName the short name
	 *          
	 * @throws TresosDBException E_ILLEGAL_ARGUMENT - if short name is not set.
	 * 
	 */
	public BswEntryRelationshipSet( String shortName )
	{
		// An empty or null short name is rejected before any state is set.
		Assert.assertNotEmpty( "shortName", shortName );
		setShortName( shortName );
		setUuid( UUID.randomUUID().toString() );
	}
	
	@Override
	public Class<? extends IEntity> getClassType() 
	{
		return IBswEntryRelationshipSet.class; 
	}	
	
	@Override
	public Class<?> dbGetType() 
	{
		return BswEntryRelationshipSet.class; 
	}		

	/**
	 * Constructor.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to
	 *          
	 * @param id the ID of the BswEntryRelationshipSet class in the database
	 * 
	 */
	@Deprecated
	public BswEntryRelationshipSet( TresosDB tresosDB, long id )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		// This constructor loads the row straight away, and a load failure is queued on the
		// database.
		dbLoad();
	}
	
	/**
	 * Constructor.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to
	 *          
	 * @param id the ID of the BswEntryRelationshipSet class in the database
	 * 
	 * @param result the result set containing BswEntryRelationshipSet attributes
	 * 
	 * @param attributes the attribute name list
	 * 
	 */
	@Deprecated
	public BswEntryRelationshipSet( TresosDB tresosDB, long id, ResultSet result, List<String> attributes )
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad( result, attributes );
	}
	
	@Override
	public void dbSetTresosDB( TresosDB tresosDB )
	{
		// When the database is unchanged the method returns at once, so the children are not
		// visited again.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
		if (m_bswEntryRelationships != null)
		{
			// The database is pushed down to every loaded child.
			for( IBswEntryRelationship child : m_bswEntryRelationships )
			{
				((AbstractARObject)child).dbSetTresosDB(tresosDB);
			}
		}
	}
	
	/**
	 * Loads BswEntryRelationshipSet objects from the database.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to.
	 * 
	 * @param recurse if true, all referenced objects are loaded.
	 * 
	 * @return the loaded BswEntryRelationshipSet collection
	 * 
	 * @throws TresosDBException if BswEntryRelationshipSet objects cannot be loaded
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static LinkedHashSet<IBswEntryRelationshipSet> dbClassLoadBswEntryRelationshipSet( TresosDB tresosDB, boolean recurse ) throws TresosDBException
	{
		LinkedHashSet<IBswEntryRelationshipSet> classes = new LinkedHashSet<IBswEntryRelationshipSet>();
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement pStatement = accessor.getPreparedStatement( "BswEntryRelationshipSet_selectIds" );
		if (pStatement == null)
		{
			pStatement = accessor.createPreparedStatement( "BswEntryRelationshipSet_selectIds",  accessor.createSelectIds( "BSW2_BswEntryRelationshipSet", "ID", null, (String)null ) );
		}
		classes = dbClassLoadBswEntryRelationshipSet( tresosDB, pStatement, null, recurse );
		return classes;
	}

	/**
	 * Loads a BswEntryRelationshipSet object from the database.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to.
	 * 
	 * @param id the ID of the BswEntryRelationshipSet object to be loaded.
	 * 
	 * @param recurse if true, all referenced objects are loaded.
	 * 
	 * @return the loaded BswEntryRelationshipSet object or null, if it doesn't exist.
	 * 
	 * @throws TresosDBException if BswEntryRelationshipSet object cannot be loaded
	 * 
	 */
	@SuppressWarnings("unchecked")
	public static IBswEntryRelationshipSet dbClassLoadBswEntryRelationshipSet( TresosDB tresosDB, long id, boolean recurse ) throws TresosDBException
	{
		LinkedHashSet<IBswEntryRelationshipSet> classes = new LinkedHashSet<IBswEntryRelationshipSet>();
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement pStatement = accessor.createPreparedStatement( "BswEntryRelationshipSet_selectClassById",  accessor.createSelectRowById( "BSW2_BswEntryRelationshipSet",  "ID", null, (String[])null ) );
		try 
		{
			pStatement.setLong( 1, id );
		} 
		catch (SQLException e) 
		{
			// A failure to bind the ID is queued as a select error, and the method returns null
			// instead of throwing.
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
		classes = dbClassLoadBswEntryRelationshipSet( tresosDB, pStatement, null, recurse );
		// This returns the first entity loaded, or null if the row is missing or the select fails.
		return classes != null && classes.size() > 0 ? classes.iterator().next() : null;
	}
	
	/**
	 * Loads BswEntryRelationshipSet objects from the database using a PreparedStatement.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to.
	 * 
	 * @param statement the PreparedStatement containing the statement to be fetched (Caution: The statement must be closed by the caller.)
	 * 
	 * @param attributes the list of attribute names loaded by the pStatement
	 * 
	 * @param recurse if true, all referenced objects are loaded.
	 * 
	 * @return the loaded BswEntryRelationshipSet collection
	 * 
	 * @throws TresosDBException if BswEntryRelationshipSet objects cannot be loaded
	 * 
	 */
	public static LinkedHashSet<IBswEntryRelationshipSet> dbClassLoadBswEntryRelationshipSet( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadBswEntryRelationshipSet( tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads BswEntryRelationshipSet objects from the database using a PreparedStatement.
	 * 
	 * @param tresosDB the TresosDB object this entity refers to.
	 * 
	 * @param pStatement the PreparedStatement containing the statement to be fetched (Caution: The statement must be closed by the caller.)
	 * 
	 * @param attributes the list of attribute names loaded by the pStatement
	 * 
	 * @param recurse if true, all referenced objects are loaded.
	 * 
	 * @param referingIds a list of pairs of referenced element ids (taken from the last column) and the referencing element; may be null.
	 * 
	 * @return the loaded BswEntryRelationshipSet collection
	 * 
	 * @throws TresosDBException if BswEntryRelationshipSet objects cannot be loaded
	 * 
	 */
	public static LinkedHashSet<IBswEntryRelationshipSet> dbClassLoadBswEntryRelationshipSet( TresosDB tresosDB, PreparedStatement pStatement, List<String> attributes, boolean recurse, List<Pair<Long, IBswEntryRelationshipSet>> referingIds )
	{
		LinkedHashSet<IBswEntryRelationshipSet> classes = new LinkedHashSet<IBswEntryRelationshipSet>();
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet results = null;
				try
				{
					results = accessor.executeQuery( pStatement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if (results == null)
				{
					return classes;
				}
				int columns = -1;
				if (referingIds != null)
				{
					// The column count is read only when referring IDs are collected, because the
					// referring ID is always the last column.
					columns = results.getMetaData().getColumnCount();
				}
				while( results.next() )
				{
					IBswEntryRelationshipSet o = dbClassLoadCreateClassBswEntryRelationshipSet( tresosDB, results, attributes );
					if (o != null)
					{
						// An ID already in the cache yields the same instance, so a repeated row
						// adds nothing to the set.
						classes.add(o);
						if (referingIds != null)
						{
							// The referring ID comes from the same row as the entity, so each pair
							// matches an owner with the set loaded from that row.
							referingIds.add( new Pair<Long, IBswEntryRelationshipSet>( new Long( results.getLong( columns ) ), o ) );
						}
					}
				}
				results.close();
			}
			// Referenced objects are loaded after the database lock is released and the result set
			// is closed.
			if (recurse)
			{
				for( IBswEntryRelationshipSet o : classes )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}
	
	/**
	 * Like dbClassLoadBswEntryRelationshipSet, but returns a LinkedHashMap with the short name as key instead of a Set.
	 */
	public static LinkedHashMap<String,IBswEntryRelationshipSet> dbClassLoadIdentifiableBswEntryRelationshipSet( TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableBswEntryRelationshipSet( tresosDB, statement, attributes, recurse, null );
	}
	
	/**
	 * Like dbClassLoadBswEntryRelationshipSet, but returns a LinkedHashMap with the short name as key instead of a Set.
	 */
	public static LinkedHashMap<String,IBswEntryRelationshipSet> dbClassLoadIdentifiableBswEntryRelationshipSet( TresosDB tresosDB, PreparedStatement pStatement, List<String> attributes, boolean recurse, List<Pair<Long, IBswEntryRelationshipSet>> referingIds )
	{
		LinkedHashMap<String,IBswEntryRelationshipSet> classes = new LinkedHashMap<String,IBswEntryRelationshipSet>();
		try 
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				ResultSet results = null;
				try
				{
					results = accessor.executeQuery( pStatement );
				}
				catch( TresosDBException e )
				{
					tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return classes;
				}
				if (results == null)
				{
					return classes;
				}
				int columns = -1;
				if (referingIds != null)
				{
					columns = results.getMetaData().getColumnCount();
				}
				while( results.next() )
				{
					IBswEntryRelationshipSet o = dbClassLoadCreateClassBswEntryRelationshipSet( tresosDB, results, attributes );
					if (o != null)
					{
						// A later row with the same short name replaces the earlier value in the
						// map, but the key keeps its first insertion position.
						classes.put( o.getShortName(), o );
						if (referingIds != null)
						{
							referingIds.add( new Pair<Long, IBswEntryRelationshipSet>( new Long( results.getLong( columns ) ), o ) );
						}
					}
				}
				results.close();
			}
			if (recurse)
			{
				for( IBswEntryRelationshipSet o : classes.values() )
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return classes;
		}
	}
	
	private static IBswEntryRelationshipSet dbClassLoadCreateClassBswEntryRelationshipSet( TresosDB tresosDB, ResultSet result, List<String> attributes ) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// The cache is checked first so that each database ID maps to exactly one instance.
			IBswEntryRelationshipSet o = (IBswEntryRelationshipSet)accessor.getPersistentEntityCache().getEntity(BswEntryRelationshipSet.class, id);
			if (o == null)
			{	
				// Without an attribute list the new instance queries its own row. With one, it
				// reads the columns from the current row.
				if (attributes == null)
				{
					o = new BswEntryRelationshipSet( tresosDB, id );
				}
				else
				{
					o = new BswEntryRelationshipSet( tresosDB, id, result, attributes );
				}
				accessor.getPersistentEntityCache().addEntity( (IPersistentEntity)o );
			}
			return o;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
			return null;
		}
	}
	
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad( null, null );
	}
	
	/**
	 * Loads the BswEntryRelationshipSet object from the database.
	 * 
	 * @param res the result set containing BswEntryRelationshipSet attributes; pass null if attributes should be fetched.
	 * @param attrs the attribute name list; pass null if attributes should be fetched.
	 * 
	 * @return true if the object was loaded from the database
	 * 
	 * @throws TresosDBException if BswEntryRelationshipSet object cannot be loaded
	 * 
	 */
	public boolean dbLoad( ResultSet res, List<String> attrs ) throws TresosDBException
	{
		int idx;
		// Loading needs both a row ID and a database. Without either it fails with code 3.
		if (m_dbId < 0)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "id is not set" );
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set" );
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean doClose = false;
			ResultSet results = res;
			List<String> attributes = attrs;
			// A caller-supplied result set must already be positioned on the row and is not closed
			// here. When this method runs its own query, it closes that result itself.
			if (results == null || attributes == null)
			{
				doClose = true;
				PreparedStatement pStatement = accessor.getPreparedStatement( "BswEntryRelationshipSet_selectClassSingleAttributes" );
				String[] sattribs = new String[]{ "category", "uuid", "shortName" };
				try 
				{
					if (pStatement == null)
					{
						pStatement = accessor.createPreparedStatement( "BswEntryRelationshipSet_selectClassSingleAttributes",  accessor.createSelectRowById( "BSW2_BswEntryRelationshipSet",  "ID", null, sattribs ) );
					}
					attributes = Arrays.asList(sattribs);
					pStatement.setLong( 1, m_dbId );
					results = accessor.executeQuery( pStatement );
					// If no row exists for this ID, the method returns false and leaves the fields
					// unchanged.
					if (results == null || !results.next() )
					{
						return false;
					}
				} 
				catch (SQLException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
					return false;
				}
			}
			try
			{
				// While this flag is set, setShortName skips the parent rename and dbSave returns
				// at once, so loading values into the setters never writes back or touches the
				// package. The finally block always clears it.
				m_dbLoop = true;
				// The first result column holds the row ID, so each attribute sits one past its
				// list position on the 1-based column index. For example, "uuid" at list index 1
				// is read from column 3.
				idx = attributes.indexOf( "category" ) + 2;
				// An attribute is marked invalid when the column's metadata type is NULL. This
				// checks the column type reported for the result, not whether the value in this
				// row is SQL NULL.
				if (results.getMetaData().getColumnType( idx ) != java.sql.Types.NULL)
				{
					setCategory( results.getString( idx ) );
				}
				else
				{
					setCategoryInvalid();
				}
				idx = attributes.indexOf( "uuid" ) + 2;
				if (results.getMetaData().getColumnType( idx ) != java.sql.Types.NULL)
				{
					setUuid( results.getString( idx ) );
				}
				else
				{
					setUuidInvalid();
				}
				idx = attributes.indexOf( "shortName" ) + 2;
				if (results.getMetaData().getColumnType( idx ) != java.sql.Types.NULL)
				{
					setShortName( results.getString( idx ) );
				}
				else
				{
					setShortNameInvalid();
				}
				if (doClose)
				{
					results.close();
				}
			}
			catch (SQLException e) 
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_SELECT( e.getMessage() ) );
				return false;
			}
			finally
			{
				m_dbLoop = false;
			}
			// Custom attributes are dropped after a successful load so they are read fresh on next
			// use. This step is skipped when the load returns false.
			m_customAttributes = null;
			return true;
		}
	}
	
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadBswEntryRelationship( false );
		dbLoadARPackage( false );
	}
	
	@Override
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB != null && m_dbId >= 0)
		{
			// The no-argument save only acts on an entity that is attached and persistent, and it
			// writes with full depth.
			dbSave( null, DB_SAVE_BOTH );
		}
	}
	
	/**
	 * Stores the object to the given database.
	 * 
	 * @param tresosDB the TresosDB object when this object should be stored
	 * 
	 * @throws TresosDBException if object cannot be stored
	 * 
	 */
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		dbSave( tresosDB, DB_SAVE_BOTH );
    }
	
	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		int idx;
		if (m_dbLoop)
		{
			return;
		}
		// A persistent entity cannot be saved into a second database. A non-persistent entity
		// takes on the database it is given.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB" );
		}
		// Depth is a bit mask. Bit 1 writes this row's own attributes and its child links. Bit 2
		// re-saves the associations. A refs value of 0, or any value with neither low bit set, is
		// rejected with code 3.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "refs is not set" );
		}
		// When a database is given and the entity is already persistent, only refs 2 goes on, and
		// it only re-saves associations. Depth 1 or 3 returns without writing anything.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// The parent must already be in the same database. Otherwise the save fails with code 6
		// before any transaction starts.
		IEntity parentEntity = (IEntity)modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException( TresosDBException.CODE_DATABASE, "Parent element is not part of the database" );
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A true value means the caller already has a transaction open. In that case this method
		// neither begins, commits nor rolls back, and every write joins the caller's transaction.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			// Depth 2 never writes this row's own attributes. It is only valid for an entity that
			// already has a row, and otherwise fails with code 8.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException( TresosDBException.CODE_STATE, "Entity is not persistent" );
				}
				dbSaveBswEntryRelationship( DB_SAVE_ASSOCIATIONS );
				dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement statement = accessor.getPreparedStatement( "BswEntryRelationshipSet_insertSingleAttributes" );
					try 
					{
						if (statement == null)
						{
							statement = accessor.createPreparedStatement( "BswEntryRelationshipSet_insertSingleAttributes", accessor.createInsertRow( "BSW2_BswEntryRelationshipSet",  null, new String[]{ "category", "uuid", "shortName" } ) );
						}
						idx = 1;
						if (isCategoryValid())
						{
							statement.setString( idx++, getCategory() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						if (isUuidValid())
						{
							statement.setString( idx++, getUuid() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						if (isShortNameValid())
						{
							statement.setString( idx++, getShortName() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						// An insert that does not report exactly one row is queued as an error and
						// leaves m_dbId negative.
						if (accessor.executeUpdate( statement ) != 1)
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to add " + this.getClass().getSimpleName() + " to database" ) );
							return;
						}
						// The generated key must be read right after the insert, before any other
						// statement runs on this accessor. The cache registration and child
						// linking below depend on this ID.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
					dbSaveCustomAttributes();
					// The entity is cached only after it has its ID, because the cache is looked
					// up by class and ID.
					accessor.getPersistentEntityCache().addEntity( this );
	
					// Children are linked at refs 1 even when bit 2 is clear. Any child that is
					// not yet persistent is saved first so that it has an ID for the foreign key.
					dbSaveBswEntryRelationship( DB_SAVE_ENTITY );
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveBswEntryRelationship( DB_SAVE_ASSOCIATIONS );
						dbSaveARPackage( DB_SAVE_ASSOCIATIONS );
					}
				}
				else
				{
					PreparedStatement statement = accessor.getPreparedStatement( "BswEntryRelationshipSet_updateSingleAttributes" );
					try 
					{
						if (statement == null)
						{
							statement = accessor.createPreparedStatement( "BswEntryRelationshipSet_updateSingleAttributes", accessor.createUpdateRow( "BSW2_BswEntryRelationshipSet",  "ID", null, new String[]{ "category", "uuid", "shortName" } ) );
						}
						idx = 1;
						if (isCategoryValid())
						{
							statement.setString( idx++, getCategory() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						if (isUuidValid())
						{
							statement.setString( idx++, getUuid() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						if (isShortNameValid())
						{
							statement.setString( idx++, getShortName() );
						}
						else
						{
							statement.setNull( idx++, java.sql.Types.VARCHAR );
						}
						// The row ID binds the WHERE parameter that follows the three attribute
						// values.
						statement.setLong( idx++, m_dbId );
						if (accessor.executeUpdate( statement ) != 1)
						{
							m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( "Failed to update row " + m_dbId + " of BSW2_BswEntryRelationshipSet" ) );
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
						return;
					}
				}
			}
            if (!hasTransaction)
            {
                accessor.commitTransaction();
            }
		}
		catch( SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		} 
		finally
		{
			// The transaction is still open here only if commit was not reached, whether by an
			// early return after a failed insert or update or by an exception. Only then is the
			// transaction this method opened rolled back.
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
	}
	
	@Override
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// remove references and childs
	
		unsetAllBswEntryRelationship();
		unsetAllARPackage();
		
		PreparedStatement statement;
		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try 
			{
				statement = accessor.getPreparedStatement( "BswEntryRelationshipSet_removeSingleAttributes" );
				if (statement == null)
				{
					statement = accessor.createPreparedStatement( "BswEntryRelationshipSet_removeSingleAttributes", accessor.deleteRowById( "BSW2_BswEntryRelationshipSet",  "ID" ) );
				}
				statement.setLong( 1, m_dbId );
				// The delete's row count is not checked. Cache removal and the reset below run
				// whether or not the delete succeeded.
				accessor.executeUpdate( statement );
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch( SQLException e)
		{
			m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
		}
		finally
		{
			if (!hasTransaction)
			{
				if (accessor.hasTransaction())
				{
					accessor.rollbackTransaction();
				}
			}
		}
		// After deletion the entity no longer belongs to any database and reports an ID of -1.
		accessor.getPersistentEntityCache().removeEntity( this );
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	/**
	 * Fetches the ITresosDBFactory object associated to this object.
	 * This is equivalent to calling TresosDBFactory.getInstance()
	 * <br><br>
	 * implements: lorlara.tresos.tresosdb.api.model.IEntity#dbGetFactory 
	 * 
	 * @return the ITresosDBFactory object
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}
	
	
	private LinkedHashSet<IBswEntryRelationship> m_bswEntryRelationships = null;
	
	
	private IARPackage m_aRPackage = null;
	
	
	

	// -------------------------------------- bswEntryRelationship --------------------------------------
	
	protected void setBswEntryRelationships_( Set<IBswEntryRelationship> bswEntryRelationships )
	{
		Set<? extends IBswEntryRelationship> entities = getBswEntryRelationships();
		if (entities != null)
		{
			for( IBswEntryRelationship entity : new ArrayList<IBswEntryRelationship>(entities) )
			{
				removeBswEntryRelationship( entity );
			}
		}
		if (bswEntryRelationships != null)
		{
			for( IBswEntryRelationship entity : bswEntryRelationships )
			{
				addBswEntryRelationship( entity );
			}
		}
	}
	
	protected LinkedHashSet<BswEntryRelationship> getBswEntryRelationships_()
	{
		dbLoadBswEntryRelationship( false );
		// The internal set itself is returned, not a copy.
		@SuppressWarnings("unchecked") LinkedHashSet<BswEntryRelationship> result = (LinkedHashSet<BswEntryRelationship>)(Object)m_bswEntryRelationships;
		return result;
	}
		
	/**
	 * Adds a BswEntryRelationship to this BswEntryRelationshipSet.
	 * 
	 * @param bswEntryRelationship the BswEntryRelationship to add
	 * 
	 * @throws TresosDBException 
	 *  E_ILLEGAL_ARGUMENT - if bswEntryRelationship is null
	 *  E_ILLEGAL_ARGUMENT - if bswEntryRelationship is a root entity of a TresosDB
	 *  E_ILLEGAL_ARGUMENT - if bswEntryRelationship is part of another TresosDB
	 *  
	 */
	@Override
	public void addBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		Assert.assertNotNull( "bswEntryRelationship", bswEntryRelationship );
		dbLoadBswEntryRelationship( false );
		if (m_bswEntryRelationships.contains( bswEntryRelationship ))
		{
			return;
		}
		// Duplicates are ignored before validation. Membership is set up through the child's owner
		// setter, not by adding here.
		checkAddBswEntryRelationship( bswEntryRelationship );
		((BswEntryRelationship)bswEntryRelationship).nonRecursiveSetBswEntryRelationshipSet( this );
	}
	
	public void nonRecursiveAddBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		// This adds the child and writes its foreign key without touching the child's back
		// reference.
		dbLoadBswEntryRelationship( false );
		m_bswEntryRelationships.add( bswEntryRelationship );
		dbSetBswEntryRelationship( bswEntryRelationship );
		clearShortNameCache();
	}
	
	private void checkAddBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		if (bswEntryRelationship == null)
		{
			return;
		}
			
		IClassEntity parent = ((IClassEntity)bswEntryRelationship).modelGetParent();    
		if ((bswEntryRelationship.dbGetTresosDB() != null) && (parent == null))
		{
			// An entity that is in a database but has no parent is a root, and a root cannot
			// become a child.
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child" );
		}
		if (dbGetTresosDB() != null && bswEntryRelationship.dbGetTresosDB() != null && dbGetTresosDB() != bswEntryRelationship.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}			
    
		if( bswEntryRelationship instanceof IIdentifiableClassEntity )
		{
			// Identifiable children must have a short name that is unique among this set's
			// children.
			checkAddNewShortNameChild( (IIdentifiableClassEntity)bswEntryRelationship );
		}
	}

	/**
	 * Removes a BswEntryRelationship from this BswEntryRelationshipSet.
	 * 
	 * @param bswEntryRelationship the BswEntryRelationship to remove
	 * 
	 */
	@Override
	public void removeBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		Assert.assertNotNull( "bswEntryRelationship", bswEntryRelationship );
		dbLoadBswEntryRelationship( false );
		if (m_bswEntryRelationships.contains( bswEntryRelationship ))
		{
			m_bswEntryRelationships.remove( bswEntryRelationship );
			// Unlike the non-recursive variant, removal also clears the child's back reference to
			// this set.
			bswEntryRelationship.setBswEntryRelationshipSet( null );
			dbUnsetBswEntryRelationship( bswEntryRelationship );
			clearShortNameCache();
		}
	}

	public void nonRecursiveRemoveBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		Assert.assertNotNull( "bswEntryRelationship", bswEntryRelationship );
		dbLoadBswEntryRelationship( false );
		if (m_bswEntryRelationships.contains( bswEntryRelationship ))
		{
			m_bswEntryRelationships.remove( bswEntryRelationship );
			dbUnsetBswEntryRelationship( bswEntryRelationship );
			clearShortNameCache();
		}
	}
	
	protected void unsetAllBswEntryRelationship() throws TresosDBException
	{
		dbLoadBswEntryRelationship( false );
		if (m_bswEntryRelationships == null)
		{
			return;
		}
		// The loop runs over a copy, so it is unaffected if the child's setter changes this set.
		for( IBswEntryRelationship bswEntryRelationship : new ArrayList<IBswEntryRelationship>( m_bswEntryRelationships ) )
		{
			bswEntryRelationship.setBswEntryRelationshipSet( null );
			dbUnsetBswEntryRelationship( bswEntryRelationship );
		}
		m_bswEntryRelationships.clear();
		clearShortNameCache();
	}
	
	/**
	 * Gets the BswEntryRelationships of the BswEntryRelationshipSet.
	 * 
	 * @return the BswEntryRelationships
	 * 
	 */
	@Override
	public Set<? extends IBswEntryRelationship> getBswEntryRelationships() throws TresosDBException
	{
		dbLoadBswEntryRelationship( false );
		// The caller gets a read-only view, and it reflects later changes to the set.
		return Collections.unmodifiableSet( m_bswEntryRelationships );
	}
    
    
	/**
	 * Gets whether the BswEntryRelationship of the BswEntryRelationshipSet is optional.
	 * 
	 * @return true if the BswEntryRelationship is optional
	 * 
	 */
	@Override
	public boolean isBswEntryRelationshipOptional()
	{
		return true;
	}
	  
	
	
	private void dbSetBswEntryRelationship( IBswEntryRelationship bswEntryRelationship ) throws TresosDBException
	{
		dbSetBswEntryRelationship( bswEntryRelationship, DB_SAVE_BOTH );
	}
	
	private HashSet<IBswEntryRelationship> m_dbIsSetBswEntryRelationships = new HashSet<IBswEntryRelationship>(4);
	
	private void dbSetBswEntryRelationship( IBswEntryRelationship bswEntryRelationship, int ref ) throws TresosDBException
	{
		if (dbIsPersistent())
		{		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
				// A child that is not yet persistent is saved first, so that dbGetId returns a
				// real row ID for the update. A persistent child is saved again only at ref 2.
				if( !bswEntryRelationship.dbIsPersistent() )
				{
					((IPersistentEntity)bswEntryRelationship).dbSave( m_tresosDB, ref );
				}
				else
				{
					if( ref == DB_SAVE_ASSOCIATIONS )
					{
						((IPersistentEntity)bswEntryRelationship).dbSave( m_tresosDB, ref );
					}
				}
				// The foreign key is written only once per child. The tracking set records
				// children whose database row already points at this set.
				if( !m_dbIsSetBswEntryRelationships.contains( bswEntryRelationship ) )
				{
	        		long otherId = bswEntryRelationship.dbGetId();
					PreparedStatement query = accessor.getPreparedStatement( "BswEntryRelationshipSet_dbSetBswEntryRelationship" );
					try 
					{
						if (query == null)
						{
							query = accessor.createPreparedStatement( "BswEntryRelationshipSet_dbSetBswEntryRelationship", accessor.createUpdateRow( "BSW2_BswEntryRelationship", "ID", null, new String[]{"BswEntryRelationship_BswEntryRelationshipSet_ID"} ) );
						}
						// Parameter 1 is the new owner value. Parameter 2 is the child's row ID,
						// which the update uses as its key.
						query.setLong( 1, m_dbId );
						query.setLong( 2, otherId );
						dbExecuteUpdate( query );
						m_dbIsSetBswEntryRelationships.add( bswEntryRelationship );
					} 
					catch (SQLException e) 
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
					}
        		}
        	}
    	}
	}
	  
	
	private void dbUnsetBswEntryRelationship( IBswEntryRelationship bswEntryRelationship )
	{
		if (dbIsPersistent() && bswEntryRelationship.dbIsPersistent() && m_dbIsSetBswEntryRelationships.contains( bswEntryRelationship ))
		{		
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized( accessor )
			{
        		long otherId = bswEntryRelationship.dbGetId();
				PreparedStatement query = accessor.getPreparedStatement( "BswEntryRelationshipSet_dbSetBswEntryRelationship" );
				try 
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement( "BswEntryRelationshipSet_dbSetBswEntryRelationship", accessor.createUpdateRow( "BSW2_BswEntryRelationship", "ID", null, new String[]{"BswEntryRelationship_BswEntryRelationshipSet_ID"} ) );
					}
					// Unlinking writes SQL NULL into the child's owner column, using the same
					// statement as linking.
					query.setNull( 1, java.sql.Types.INTEGER );
					query.setLong( 2, otherId );
					dbExecuteUpdate( query );
				} 
				catch (SQLException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
        	}
		}
		// The child is removed from the tracking set even when no update ran, so that linking it
		// again writes the foreign key once more.
		m_dbIsSetBswEntryRelationships.remove( bswEntryRelationship );
	}
	  
	
	protected void dbLoadBswEntryRelationship( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pCache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
        		// Slot 0 of the loaded flags covers the child relationships of every set of this
        		// type, not just this instance. One query fills all sets, so a later call only
        		// needs to make sure this instance has a set.
        		if( pCache.isLoaded( this.dbGetType(), 0 ) )
        		{
        			if( recurse )
        			{
        				// A recursive load throws away this instance's set and falls through to
        				// run the query again. Other instances keep their existing sets, and
        				// reloaded children are added to them.
        				m_bswEntryRelationships = null;
        			}
        			else
        			{
		 				// A set that received no children in the shared load still gets an empty
		 				// set, so it is not queried again.
		 				if( m_bswEntryRelationships == null )
		 				{
		 					m_bswEntryRelationships = new LinkedHashSet<IBswEntryRelationship>();
		 				}
						return;
        			}
        		}
				List<String> dbLoadAttributesBswEntryRelationship = Arrays.asList( new String[]{ "bswEntryRelationshipType" } );
				PreparedStatement query = accessor.getPreparedStatement( "BswEntryRelationshipSet_dbLoadBswEntryRelationship" );
				try 
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement( "BswEntryRelationshipSet_dbLoadBswEntryRelationship", accessor.createSelectRow( "BSW2_BswEntryRelationship", "ID", null,  "BswEntryRelationship_BswEntryRelationshipSet_ID", dbLoadAttributesBswEntryRelationship.toArray( new String[dbLoadAttributesBswEntryRelationship.size()] ) ) );
					}
			        // Each pair holds the owning set's ID, taken from the last column of the child
			        // query, together with the loaded child. This lets one result feed every
			        // owner.
			        List<Pair<Long, IBswEntryRelationship>> referencedIds = new ArrayList<Pair<Long, IBswEntryRelationship>>();
					BswEntryRelationship.dbClassLoadBswEntryRelationship( m_tresosDB, query, dbLoadAttributesBswEntryRelationship, recurse, referencedIds );
					boolean isDbClassLoadBswEntryRelationshipSet = false;
					for( Pair<Long, IBswEntryRelationship> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						IBswEntryRelationshipSet other = (IBswEntryRelationshipSet)pCache.getEntity( this.dbGetType(), id );
						// The first owner missing from the cache causes every set of this type to
						// be loaded once. Owners still missing after that are skipped.
						if( (other == null) && !isDbClassLoadBswEntryRelationshipSet )
						{
							dbClassLoadBswEntryRelationshipSet( m_tresosDB, false );
							isDbClassLoadBswEntryRelationshipSet = true;
							other = (IBswEntryRelationshipSet)pCache.getEntity( this.dbGetType(), id );
						}
						// Children are added straight into the owner's fields without going
						// through the add methods, so nothing is written back. They are also
						// marked as already linked in the database.
						if( other instanceof BswEntryRelationshipSet )
						{
							if( ((BswEntryRelationshipSet)other).m_bswEntryRelationships == null )
							{
								((BswEntryRelationshipSet)other).m_bswEntryRelationships = new LinkedHashSet<IBswEntryRelationship>();
							}
							((BswEntryRelationshipSet)other).m_bswEntryRelationships.add( referencedId.getLast() );
							((BswEntryRelationshipSet)other).m_dbIsSetBswEntryRelationships.add( referencedId.getLast() );
						}
					} 
					// The loaded flag is set only after the children have been distributed. A
					// TresosDBException is queued, the flag stays unset, and the next call runs
					// the query again.
					pCache.setLoaded( this.dbGetType(), 0 );
					clearShortNameCache();
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
        	}
    	}
		// Whatever happened above, including a non-persistent entity or a failed query, callers
		// always get a non-null set back.
		synchronized( this )
		{
			if( m_bswEntryRelationships == null )
			{
				m_bswEntryRelationships = new LinkedHashSet<IBswEntryRelationship>();
			}
		}
	}
	
	
	protected void dbSaveBswEntryRelationship( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if( m_bswEntryRelationships != null )
			{
				for( IBswEntryRelationship o : m_bswEntryRelationships )
				{
					dbSetBswEntryRelationship( o, ref );
				}
			}
			else
			{
				m_bswEntryRelationships = new LinkedHashSet<IBswEntryRelationship>();
			}
		}
	}
		
	
	

	// -------------------------------------- aRPackage --------------------------------------
	protected void setARPackage_( IARPackage aRPackage )
	{
		setARPackage(aRPackage);		
	}
	
	protected ARPackage getARPackage_()
	{
		dbLoadARPackage( false );
		return (ARPackage)m_aRPackage;
	}
	
	/**
	 * Sets the aRPackage of the BswEntryRelationshipSet.
	 * 
	 * @param aRPackage new value
	 * 
	 * @throws TresosDBException 
	 *  E_ILLEGAL_ARGUMENT - if this element is a root entity of a TresosDB
	 *  E_ILLEGAL_ARGUMENT - if aRPackage is part of another TresosDB
	 *  
	 */
	@Override
	public void setARPackage( IARPackage aRPackage ) throws TresosDBException
	{
		dbLoadARPackage( false );
		// The same package, or null when there is already none, changes nothing.
		if (m_aRPackage == aRPackage)
		{
			return;
		}
		checkSetARPackage( aRPackage );
		nonRecursiveSetARPackage(aRPackage);
	}
	
	public void nonRecursiveSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{
		dbLoadARPackage( false );
		if (m_aRPackage == aRPackage)
		{
			return;
		}
		// The old package stops listing this set before the new one is attached.
		IARPackage old = m_aRPackage;
		if (old instanceof ARPackage)
		{
			((ARPackage)old).nonRecursiveRemoveBswEntryRelationshipSet( this );
		}
		if (aRPackage == null)
		{
			m_aRPackage = null;
			dbUnsetARPackage( old ); // deletes this entity from the database
			dbSetTresosDB( null );
		}

		m_aRPackage = aRPackage;
		
		if (m_aRPackage != null)
		{
			if (m_aRPackage instanceof ARPackage)
			{
				((ARPackage)m_aRPackage).nonRecursiveAddBswEntryRelationshipSet( this );
			}
			// This set takes on the database of its new package.
			dbSetTresosDB( m_aRPackage.dbGetTresosDB() );
			dbSetARPackage( m_aRPackage );
		}
	}
	
	private void checkSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{
		if (aRPackage == null)
		{
			return;
		}
			
			
		// A root that is already in a database cannot be given a package. A detached entity can.
		if (dbGetTresosDB() != null && !modelHasParent())
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity" );
		}
		if (dbGetTresosDB() != null && aRPackage.dbGetTresosDB() != null && dbGetTresosDB() != aRPackage.dbGetTresosDB() )
		{
			throw new TresosDBException( TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB" );
		}			
			
	}
	
	
	protected void unsetAllARPackage() throws TresosDBException
	{	
		setARPackage( null );
	}
	
	/**
	 * Gets the aRPackage from the BswEntryRelationshipSet.
	 * 
	 * @return the aRPackage
	 * 
	 */
	@Override
	public IARPackage getARPackage() throws TresosDBException
	{
		dbLoadARPackage( false );
		return m_aRPackage;
	}
    
	/**
	 * Gets the aRPackage from the BswEntryRelationshipSet.
	 * 
	 * @return the aRPackage
	 * 
	 * @throws TresosDBException 
	 * E_INVALID_QUERY - if no element is set
	 * 
	 */
	@Override
	public IARPackage getValidARPackage() throws TresosDBException
	{
		if( !isARPackageValid() )
		{
			// An absent package is reported as an invalid query instead of returning null.
			throw newInvalidQueryException( "ARPackage" );
		}
		return this.getARPackage();
	}
    
	/**
	 * Gets whether the BswEntryRelationshipSet has a valid aRPackage.
	 * 
	 * @return true if the BswEntryRelationshipSet has a valid aRPackage
	 * 
	 */          
	@Override
	public boolean isARPackageValid() throws TresosDBException
	{
		return getARPackage() != null;
	}
    
	/**
	 * Gets whether the BswEntryRelationshipSet has an optional aRPackage.
	 * 
	 * @return true if the BswEntryRelationshipSet has an optional aRPackage
	 * 
	 */          
	@Override
	public boolean isARPackageOptional()
	{
		return true;
	}
	
	private void dbSetARPackage( IARPackage aRPackage ) throws TresosDBException
	{
		dbSetARPackage( aRPackage, DB_SAVE_BOTH );
	}
	
	private void dbSetARPackage( IARPackage aRPackage, int ref ) throws TresosDBException
	{
	}
	  
	private void dbUnsetARPackage( IARPackage aRPackage )
	{
		dbDelete();
	}
	
	protected void dbLoadARPackage( boolean recurse )
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache pCache = accessor.getPersistentEntityCache();
			synchronized( accessor )
			{
        		// Slot 1 of the loaded flags covers the package link for all sets of this type. A
        		// recursive call ignores the flag and queries again.
        		if( !recurse && pCache.isLoaded( this.dbGetType(), 1 ) )
        		{
        			return;
        		}
				List<String> dbLoadAttributesARPackage = Arrays.asList( new String[]{ "category", "uuid", "shortName" } );
				PreparedStatement query = accessor.getPreparedStatement( "BswEntryRelationshipSet_dbLoadARPackage" );
				try 
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement( "BswEntryRelationshipSet_dbLoadARPackage", accessor.createSelectIdsFromJoin( "CMN2_ARPackage", "ID", null, "BSW2_BswEntryRelationshipSet", "ID", "ARPackage_BswEntryRelationshipSet_ID", dbLoadAttributesARPackage.toArray( new String[dbLoadAttributesARPackage.size()] ) ) );
					}
			        List<Pair<Long, IARPackage>> referencedIds = new ArrayList<Pair<Long, IARPackage>>();
					ARPackage.dbClassLoadARPackage( m_tresosDB, query, dbLoadAttributesARPackage, recurse, referencedIds );
					// Only this instance is cleared before the results are distributed. Other sets
					// keep their package unless the join returns a row for them.
					m_aRPackage = null;
					boolean isDbClassLoadBswEntryRelationshipSet = false;
					for( Pair<Long, IARPackage> referencedId : referencedIds )
					{
						long id = referencedId.getFirst();
						// The pair's first value is this set's ID from the join, and the second is
						// the package that owns it.
						IBswEntryRelationshipSet other = (IBswEntryRelationshipSet)pCache.getEntity( this.dbGetType(), id );
						if( (other == null) && !isDbClassLoadBswEntryRelationshipSet )
						{
							dbClassLoadBswEntryRelationshipSet( m_tresosDB, false );
							isDbClassLoadBswEntryRelationshipSet = true;
							other = (IBswEntryRelationshipSet)pCache.getEntity( this.dbGetType(), id );
						}
						if( other instanceof BswEntryRelationshipSet )
						{
							((BswEntryRelationshipSet)other).m_aRPackage = referencedId.getLast();
						}
					} 
					pCache.setLoaded( this.dbGetType(), 1 );
					clearShortNameCache();
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError( TresosDBOperationStatus.FAILED_UPDATE( e.getMessage() ) );
				}
        	}
    	}
	}
	
	protected void dbSaveARPackage( int ref ) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			if( m_aRPackage != null )
			{
				dbSetARPackage( m_aRPackage, ref );
			}
		}
	}
	

	
	
	/**
	 * Gets allowed parent types.
	 * 
	 * @return the parent types
	 * 
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] {
			IARPackage.class,
			IAUTOSAR.class,
		});
	}
	
	/**
	 * Gets the parent of this model element.
	 * 
	 * @return the parent of this model element or null, if this is a root element 
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity)getARPackage();
		if( parent != null )
		{
			return parent;
		}
		return null;
	}
	
	/**
	 * Checks whether this object has a valid parent.
	 * 
	 * @return true if this model element has a parent
	 * 
	 */
	@Override
	public boolean modelHasParent()
	{
		return modelGetParent() != null;
	}
	

	/**
	 * Creates a new instance of this model element.
	 * 
	 * @return the new model element
	 * 
	 */
	@Override
	public IClassEntity newInstance()
	{
		return new BswEntryRelationshipSet();
	}
	

	/**
	 * Gets the child name under which the given element is held by this entity.
	 * 
	 * @return the name or null, if it is no child of this entity
	 * 
	 */
	@Override
	public String modelGetName( IClassEntity entity )
	{
		if (entity instanceof IBswEntryRelationship)
		{
			if( entity.modelGetParent() == this )
			{
				return "bswEntryRelationship";
			}
		}
		return null;
	}
	
	
	/**
	 * Gets whether this model element accepts child entities.
	 * 
	 * @return true if this model element accepts child entities
	 * 
	 */
	public boolean modelAcceptsChilds()
	{
		return true;
	}
	
	
	private static List<String> s_modelChildNames = null;
	/**
	 * Gets the list of names of child objects of this model element.
	 * 
	 * @return the list of names of child objects, Empty, if this model element has no child objects
	 * 
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// The list is built lazily once and shared read-only by all instances.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList( new String[]{ 
			"bswEntryRelationship",
			});
			s_modelChildNames = Collections.unmodifiableList( modelChildNames );
		}
		return s_modelChildNames;
	}
	
	
	/**
	 * Gets a list of all child objects of this model element.
	 * 
	 * @return the list of child objects, empty if this model element has no child objects
	 * 
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		results.addAll( getBswEntryRelationships_() );
		return results;
	}
	
	
	/**
	 * Gets a list of all child objects for the given name of this model element.
	 * 
	 * @return the list of child objects, empty if this model element has no child objects
	 * 
	 */
	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		switch( name )
		{
		case "bswEntryRelationship":
			{
				results.addAll( getBswEntryRelationships_() );
				break;
			}
		default:
			// Only "bswEntryRelationship" is a child name. Any other name fails with code 2.
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
		return results;
	}
	
	
	/**
	 * Adds an child object to this model element.
	 * 
	 * @param child
	 * 
	 */
	@Override
	public void modelAddChild(String name,IClassEntity child)
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				if( !(child instanceof IBswEntryRelationship) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswEntryRelationship.class.getSimpleName() );
				}
				addBswEntryRelationship( (IBswEntryRelationship)child );
				return;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Removes a child object from this model element.
	 * 
	 * @param child
	 * 
	 */
	@Override
	public void modelRemoveChild(String name,IClassEntity child)
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				if( !(child instanceof IBswEntryRelationship) )
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "child is not derived from " + IBswEntryRelationship.class.getSimpleName() );
				}
				removeBswEntryRelationship( (IBswEntryRelationship)child );
				return;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Gets whether there is only one item of the child with the given name.
	 * 
	 * @return  whether the child with the given name is single-valued.
	 * 
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				return false;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Gets whether the child with the given name is atpSplitable.
	 * 
	 * @return  whether the child with the given name is atpSplitable.
	 * 
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				return false;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Gets whether the child with the given name is ordered.
	 * 
	 * @return  whether the child with the given name is ordered.
	 * 
	 */
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				return false;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Gets the type of the child with the given name.
	 * 
	 * @return the type of the child
	 * 
	 */
	public Class<?> modelGetChildType( String name )
	{
		switch( name )
		{
		case "bswEntryRelationship":
			{
				return IBswEntryRelationship.class;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name );
		}
	}
	
	
	/**
	 * Gets the list of names of references of this model element.
	 * 
	 * @return the list of names of references, Empty, if this model element has no references
	 * 
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	
	/**
	 * Gets a list of all references of this model element.
	 * 
	 * @return the list of references, empty if this model element has no references
	 * 
	 */
	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}
	/**
	 * Gets a list of all references of the given name of this model element.
	 * 
	 * @return the list of references, empty if this model element has no references of the given name
	 * 
	 */
	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// This type has no association references, so every name is rejected.
		throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference" );
	}
	
	
	/**
	 * Gets whether the reference with the given name is atpSplitable.
	 * 
	 * @return  whether the reference with the given name is atpSplitable.
	 * 
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	
	/**
	 * Gets whether the reference with the given name is a model.autosar association.
	 * 
	 * @return  whether the reference with the given name is a model.autosar association.
	 * 
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	
	/**
	 * Gets whether the reference with the given name is ordered.
	 * 
	 * @return  whether the reference with the given name is ordered.
	 * 
	 */
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name );
		}
	}
	
	/**
	 * Adds a reference to this model element.
	 * 
	 * @param ref
	 * 
	 */
	@Override
	public void modelAddReference(String name,IClassEntity ref)
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	/**
	 * Removes a reference from this model element.
	 * 
	 * @param ref
	 * 
	 */
	@Override
	public void modelRemoveReference(String name,IClassEntity ref)
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	/**
	 * Gets whether there is only one item of the given reference.
	 * 
	 * @param name name of the reference
	 * 
	 * @return true if there is only one item of the given reference.
	 * 
	 */
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}

	private static List<String> s_modelAttributeNames = null;
	/**
	 * Gets the type of the reference with the given name.
	 * 
	 * @param name name of the reference
	 * 
	 * @return the type of the reference
	 * 
	 */
	public Class<?> modelGetReferenceType( String name )
	{
		switch( name )
		{
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name );
		}
	}
	
	
	/**
	 * Gets the list of names of attributes of this model element.
	 * 
	 * @return the list of names of attributes, Empty, if this model element has no attributes
	 * 
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList( new String[]{
			"category",
			"uuid",
			"shortName",
			});
			s_modelAttributeNames = Collections.unmodifiableList( modelAttributeNames );
		}
		return s_modelAttributeNames;
	}
	
	
	/**
	 * Gets all attribute objects of the given attribute name of this model element.
	 * 
	 * @return the list of attribute objects, empty if this model element has no attribute
	 * 
	 */
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch( name )
		{
		case "category":
			{
				if (isCategoryValid())
				{
					results.add( getCategory() );
				}
				break;
			}
		case "uuid":
			{
				if (isUuidValid())
				{
					results.add( getUuid() );
				}
				break;
			}
		case "shortName":
			{
				if (isShortNameValid())
				{
					results.add( getShortName() );
				}
				break;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
		return results;
	}
	
	
	/**
	 * Gets all attribute objects of this model element.
	 * 
	 * @return the list of all attribute objects, empty if this model element has no attributes
	 * 
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isCategoryValid())
		{
			results.add( getCategory() );
		}
		if (isUuidValid())
		{
			results.add( getUuid() );
		}
		if (isShortNameValid())
		{
			results.add( getShortName() );
		}
		return results;
	}
	
	
	/**
	 * Adds an attribute object to this model element.
	 * 
	 * @param value
	 * 
	 */
	@Override
	public void modelAddAttribute(String name,Object value)
	{
        switch( name )
		{
		case "category":
			{
				// Values are cast to String, so a value of any other type raises
				// ClassCastException.
				setCategory( (String)value  );
				break;
			}
		case "uuid":
			{
				setUuid( (String)value  );
				break;
			}
		case "shortName":
			{
				setShortName( (String)value  );
				break;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	/**
	 * Removes an attribute object from this model element. The attribute object is just granted to be no more member of
	 * this model element. Nothing has to happen, if the object was no attribute of this element.
	 * 
	 * @param value
	 * 
	 */
	@Override
	public void modelRemoveAttribute(String name,Object value)
	{
        switch( name )
		{
		case "category":
			{
				// The given value is ignored, and the attribute is simply marked invalid.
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
	
	
	/**
	 * Gets whether there is only one item of the given attribute.
	 * 
	 * @param name name of the attribute
	 * 
	 * @return true if there is only one item of the given attribute.
	 * 
	 */
	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch( name )
		{
		case "category":
		case "uuid":
		case "shortName":
			{
				return true;
			}
		default:
			throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name );
		}
	}
	
	
	/**
	 * Gets the type of the attribute with the given name.
	 * 
	 * @param name name of the attribute
	 * 
	 * @return the type of the attribute
	 * 
	 */
	public Class<?> modelGetAttributeType( String name )
	{
		switch( name )
		{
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
	
	
	/**
	 * Verifies data model element.
	 * 
	 * @param verifier the verifier used
	 * 
	 * @param recursive if true, also all sub-elements are verified
	 * 
	 * @param status array where operation status will be added to
	 * 
	 */
	@Override
	public void verify(IVerifier verifier,boolean recursive,APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this type. Any other verifier only adds a status
		// entry.
		if (verifier instanceof AbstractVerifier)
		{
	        super.verify( verifier, recursive, status );
	        ((AbstractVerifier)verifier).verifyBswEntryRelationshipSet( this, status );
			if (recursive)
			{
				for( IBswEntryRelationship child : getBswEntryRelationships_() )
				{
					child.verify( verifier, true, status );
				}
			}
		}
		else
		{
			if (verifier == null)
			{
				// With no status list, a missing or incompatible verifier is silently ignored.
				if (status != null)
				{
					status.addStatus( TresosDBAPIOperationStatus.MISSING_VERIFIER( "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet" ) );
				}
			}
			else
			{
					if (status != null)
					{
						status.addStatus( TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER( verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet" ) );
					}
			}
		}
	}
	
	/**
	 * Gets all custom attributes definitions of the BswEntryRelationshipSet. 
	 * 
	 * @return Map with custom attribute names to object attributes
	 * 
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{ 
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "BswEntryRelationshipSet" );
	}
	
	/**
	 * Gets custom attribute definition.
	 * 
	 * @param attributeName name of the attribute
	 * 
	 * @return object attribute
	 * 
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition( String attributeName ) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "BswEntryRelationshipSet", attributeName );
	}
	
	/**
	 * Sets the short name of the BswEntryRelationshipSet and renames it in its parent ARPackage.
	 * 
	 * @param shortName new value
	 * 
	 */
	@Override // overridden from Identifiable
	public void setShortName( String shortName ) throws TresosDBException
	{
    	// The reference check makes two null names count as equal, and equals covers two equal
    	// non-null names, so an unchanged name does nothing.
    	if ((m_shortName == shortName) || (m_shortName != null && m_shortName.equals( shortName )))
        {
			return;
		}
		// During a database load the parent is not asked to rename, because the value only mirrors
		// what is already stored.
		if (!m_dbLoop)
		{
			IEntity parent = (IEntity)getARPackage();
			if (parent != null)
			{
				// A parent that is not an ARPackage cannot rename its children, so the change is
				// rejected with code 2.
				if (!(parent instanceof ARPackage))
				{
					throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, "parent is not derived from " + ARPackage.class.getSimpleName() );
				}
				// The parent is locked so that its rename bookkeeping and this entity's new name
				// change together. The rename runs first, so if the parent rejects it the name
				// stays as it was.
				synchronized( parent )
				{
					((ARPackage)parent).renameBswEntryRelationshipSet( this, shortName );
					super.setShortName( shortName );
				}
				return;
			}
		}
		super.setShortName( shortName );
	}
	
}
