/*
 * Maps an Ethernet cluster model element onto rows of the SYS2_CommunicationCluster table, with
 * its MAC multicast groups and coupling port connections as children whose rows point back to it
 * through a foreign key column. Static loaders run a query and turn each row into a cached
 * instance through reflection, and they can then load the referenced objects. Instance methods
 * load, insert, update or delete the own row and keep the child links in step with the database.
 * All database work here locks the shared DatabaseAccessor, and most SQL failures go to the
 * TresosDB error queue instead of being thrown. The two setters declared here write through dbSave
 * at once; a load suppresses those writes by raising m_dbLoop, and the generic model* methods
 * expose children and attributes by role name.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.internal.Assert;
import lorlara.tresos.lib2.api.internal.Internal;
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
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.math.BigInteger;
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

public class EthernetCluster extends AbstractCommunicationCluster implements IPersistentEntity, IIdentifiableClassEntity,IEthernetCluster,IConstants,IModelElementNames
{
	/**
	 * Default constructor for internal use only.
	 */
	protected EthernetCluster()
	{
		// newInstance() uses this constructor for objects built in memory; the random UUID gives
		// each such object its own uuid before it ever reaches the database.
		super();
		// created from internal API i.e. not loaded from DB
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Creates a new EthernetCluster with the given short name.
	 */
	public EthernetCluster(String shortName)
	{
		super();
		Assert.assertNotEmpty("shortName", shortName);
		// created from internal API i.e. not loaded from DB
		setShortName(shortName);
		// The shortName constructor also draws a fresh random UUID, so two clusters created with
		// the same short name still differ in uuid.
		setUuid(UUID.randomUUID().toString());
	}

	/**
	 * Validity bits for the two attributes declared in this class: 0x01 marks
	 * couplingPortSwitchoffDelay as set and 0x02 marks couplingPortStartupActiveTime. A cleared
	 * bit makes insert and update write SQL NULL and makes the getValid accessors throw. A new
	 * object starts at 0, so both attributes stay invalid until a setter or a load fills them.
	 */
	private long m_validMask = 0;
	
	/**
	 * Reports the public interface type rather than this implementation class, so callers compare
	 * against IEthernetCluster.
	 */
	@Override
	public java.lang.Class<? extends IEntity> getClassType(){ return IEthernetCluster.class;}

	/**
	 * The type string the factory assigns to this class. It is written into the
	 * CommunicationCluster_Type column on insert and update and compared on load, which tells this
	 * cluster kind apart from the others stored in the same table.
	 */
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(EthernetCluster.class);

	/**
	 * Raw attribute values. They only mean something while the matching bit in m_validMask is set;
	 * otherwise they keep their last value or the default 0.0.
	 */
	protected double m_couplingPortSwitchoffDelay;
	protected double m_couplingPortStartupActiveTime;

	/**
	 * Loads the EthernetCluster with the given id and its attributes
	 * from the database.
	 * ONLY USED BY API!!!
	 */
	@Deprecated
	public EthernetCluster( TresosDB tresosDB, long id )
	{
		super();
		
		// Both fields must be in place before dbLoad runs, because dbLoad throws when the id is
		// negative or the TresosDB is null.
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// With no result set, dbLoad runs its own single-row select for this id.
		dbLoad();
	}
	
	/**
	 * Creates the EthernetCluster with the given id and loads its
	 * attributes from the given result set.
	 * ONLY USED BY API!!!
	 */
	@Deprecated
	public EthernetCluster( TresosDB tresosDB, long  id, ResultSet result, List<String> attributes )
	{
		super();
		
		m_tresosDB = tresosDB;
		m_dbId = id;
		
		// Reads the current row of a result set the caller has already positioned. The caller
		// keeps ownership of it, since dbLoad closes only the result sets it opened itself.
		dbLoad(result,attributes);
	}
	
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Returns early for the same TresosDB, so repeated calls do not walk the children again.
		if(m_tresosDB == tresosDB) return;

		super.dbSetTresosDB(tresosDB);
		
		// Only children already in memory are re-pointed. A null collection means the children
		// were never loaded, so nothing in memory needs updating.
		if(m_macMulticastGroups != null)
		{
			for(IMacMulticastGroup child:m_macMulticastGroups.values())
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}	
		
		if(m_couplingPortConnections != null)
		{
			for(ICouplingPortConnection child:m_couplingPortConnections)
			{
				((AbstractARObject) child).dbSetTresosDB(tresosDB);
			}
		}	
	}

	/**
	 * Loads all EthernetCluster objects from the database.
	 * ONLY USED BY API!!!
	 */
	public static LinkedHashSet<IEthernetCluster> dbClassLoadEthernetCluster(TresosDB tresosDB, boolean recurse) throws TresosDBException
	{
		// Every query below runs through the accessor of the given TresosDB.
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		
		// Prepared statements are cached in the accessor under a name and built only on first use.
		PreparedStatement selectIds = accessor.getPreparedStatement("EthernetCluster_selectIds");
		
		if( selectIds == null )
		{
			// Selects the id and discriminator of the rows in SYS2_CommunicationCluster; no
			// attribute columns are requested here.
			selectIds = accessor.createPreparedStatement("EthernetCluster_selectIds",
			accessor.createSelectIds("SYS2_CommunicationCluster",
			"ID",
			"CommunicationCluster_Type",
			null));
		}
		
		// With null attributes, each row becomes an object through the (TresosDB, long)
		// constructor, and each such object then runs its own select to read its attributes.
		return dbClassLoadEthernetCluster(tresosDB,selectIds, null, recurse);
		
	}

	/**
	 * Loads the EthernetCluster with the given id from the database.
	 * ONLY USED BY API!!!
	 */
	public static IEthernetCluster dbClassLoadEthernetCluster(TresosDB tresosDB, long id, boolean recurse) throws TresosDBException
	{
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// The by-id statement is created on every call instead of being looked up by name first.
		PreparedStatement selectClassById = accessor.createPreparedStatement("EthernetCluster_selectClassById",
			accessor.createSelectRowById("SYS2_CommunicationCluster",
			"ID",
			"CommunicationCluster_Type",
			null));
		
		try
		{
			// Binds the id to the single placeholder of the row select; a failure here is queued
			// and yields null.
			selectClassById.setLong(1, id);
		}
		catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		
		
		LinkedHashSet<IEthernetCluster> loadedClasses = dbClassLoadEthernetCluster(tresosDB, selectClassById, null, recurse);
		
		// Yields null both when no row matched and when the row's discriminator does not map to an
		// EthernetCluster type, because such rows are skipped by the loader.
		return (loadedClasses != null && loadedClasses.size() > 0)? loadedClasses.iterator().next() : null;
	}

	/**
	 * Loads all EthernetCluster objects for the given statement.
	 * ONLY USED BY API!!!
	 */ 
	public static LinkedHashSet<IEthernetCluster> dbClassLoadEthernetCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Delegates with no list for referring ids, so the last result column is never read as an
		// owner id.
		return dbClassLoadEthernetCluster(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Loads all EthernetCluster objects for the given statement.
	 * ONLY USED BY API!!!
	 */ 
	public static LinkedHashSet<IEthernetCluster> dbClassLoadEthernetCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetCluster>> referingIds)
	{
		// A LinkedHashSet keeps query order. On every failure path the method returns the possibly
		// empty or partly filled set instead of null.
		LinkedHashSet<IEthernetCluster> classes = new LinkedHashSet<IEthernetCluster>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			// The accessor serves as the lock shared by every database operation in this class, so
			// the query and its cursor are used by one thread at a time.
			synchronized(accessor)
			{	
				ResultSet result = null;
				
				try
				{		
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					// A failed query is queued as FAILED_SELECT and yields an empty set.
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}	
				
				if( result == null )
				{
					return classes;
				}
				
				// The column count is read only when referring ids are wanted; the last column
				// then holds the owner id. For example, a result with 7 columns is read with
				// getLong(7).
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					IEthernetCluster o = dbClassLoadCreateClassEthernetCluster(tresosDB,result, attributes);
					// Rows whose discriminator does not resolve to an EthernetCluster type come
					// back as null and are skipped without an error.
					if( o == null )
					{
						continue;
					}
					
					classes.add(o);
					
					if( referingIds != null )
					{
						// Each loaded object is paired with the owner id from its row, so a caller
						// can attach it to the right parent.
						referingIds.add(new Pair<Long, IEthernetCluster>(new Long(result.getLong(columns)), o));
					}
				}
				
				// The result set is closed while the lock is still held.
				result.close();
			}
			
			// Referenced objects are loaded after the synchronized block has ended; each
			// dbLoadReferenced call may run further queries that take the accessor lock again.
			if(recurse)
			{
				for(IEthernetCluster o:classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
			
			return classes;
		}
		catch(SQLException e)
		{
			// An SQLException while reading rows is queued, and the objects read so far are still
			// returned.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
	
		return classes;
	}
	/**
	 * Loads all EthernetCluster objects for the given statement. Returns the
	 * objects as identifiable.
	 * ONLY USED BY API!!!
	 */
	public static LinkedHashMap<String, IEthernetCluster> dbClassLoadIdentifiableEthernetCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse )
	{
		return dbClassLoadIdentifiableEthernetCluster(tresosDB, statement, attributes, recurse, null );
	}

	/**
	 * Loads all EthernetCluster objects for the given statement. Returns the
	 * objects as identifiable.
	 * ONLY USED BY API!!!
	 */
	public static LinkedHashMap<String, IEthernetCluster> dbClassLoadIdentifiableEthernetCluster(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, IEthernetCluster>> referingIds)
	{
		// Same flow as the set loader, but the result is keyed by short name.
		LinkedHashMap<String, IEthernetCluster> classes = new LinkedHashMap<String, IEthernetCluster>();

		try
		{
			final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{	
				ResultSet result = null;
				
				try
				{		
					result = accessor.executeQuery(statement);
				}
				catch(TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}	
				
				if( result == null )
				{
					return classes;
				}
				
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				
				while( result.next() )
				{
					IEthernetCluster o = dbClassLoadCreateClassEthernetCluster(tresosDB, result, attributes);
					
					if( o == null )
					{
						continue;
					}
					
					// If two rows share a short name, the later object replaces the earlier one
					// under the same key, keeping the key's first position. For example, rows A,
					// B, A give two entries, and the second A wins.
					classes.put(o.getShortName(),o);

					if( referingIds != null )
					{
						referingIds.add(new Pair<Long, IEthernetCluster>(new Long(result.getLong(columns)), o));
					}
				}
				
				result.close();
			}
			
			if(recurse)
			{
				for(IEthernetCluster o:classes.values())
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}

			return classes;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return classes;
	}

	private static IEthernetCluster dbClassLoadCreateClassEthernetCluster(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			// Every statement used with this method must return the id in column 1 and the
			// discriminator in column 2.
			long id = result.getLong(1);
			
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			
			/*
			 * Resolve the concrete class type from the discriminator
			 * column and reuse a cached instance if there is one.
			 */
			String discriminator = result.getString(2);
			// The factory maps the discriminator string to a class; an unknown value gives null.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			
			// Rows for other kinds of communication cluster share this table. For them this yields
			// null, so the caller skips the row instead of failing.
			if(type == null || !IEthernetCluster.class.isAssignableFrom(type))
			{
				return null;
			}
			
			// The cache is keyed by AbstractCommunicationCluster.class and the id, so there is one
			// instance per row across all cluster kinds in the table. A cached instance is
			// returned as it is, without re-reading this row.
			IEthernetCluster o = (IEthernetCluster) accessor.getPersistentEntityCache().getEntity(AbstractCommunicationCluster.class, id);
			
			if(o == null)
			{
				try
				{
					// The concrete type must declare the public (TresosDB, long) constructor, or
					// the (TresosDB, long, ResultSet, List) constructor when attributes are given.
					// That second form reads the attributes from the current row.
					if( attributes == null )
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IEthernetCluster) c.newInstance(tresosDB, id);
					}
					else
					{
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IEthernetCluster) c.newInstance(tresosDB, id, result, attributes);
					}

					// The new instance is registered at once, so later lookups of the same id
					// return this object.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				}
				catch( Exception e )
				{
					// Any reflective failure, including an exception thrown by the constructor, is
					// rethrown unchecked instead of being queued.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}
			return o;
		}
		catch(SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		
		return null;
	}
	 
	/**
	 * Loads the attributes of this EthernetCluster.
	 */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
 
	/**
	 * Loads the attributes of this EthernetCluster.
	 * ONLY USED BY API!!!
	 * 
	 * @param result result set with the defined columns or null if
	 * 	   a query should be performed
	 * @param attributes the attribute names of the columns in result
	 *     (replaced by the own attribute list if dbLoad performs a query
	 *     to TresosDB).
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes ) throws TresosDBException
	{
		// A negative id means no database row exists yet.
		if(m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		
		if(m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{	
			
			boolean ownQuery = false;
			// If either argument is missing, the method runs its own query and ignores any
			// attribute list the caller passed.
			if( (result == null) || (attributes == null) )
			{
				ownQuery = true;
				
				PreparedStatement stmnt = accessor.getPreparedStatement("EthernetCluster_selectClassSingleAttributes");
				// This order fixes the column order: with id and discriminator first, protocolName
				// lands in column 3 and couplingPortStartupActiveTime in column 11. The insert and
				// update lists and modelGetAttributeNames use the same order.
				String[] attrs = {"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime" };
				
				try
				{		
					if(stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("EthernetCluster_selectClassSingleAttributes",
								accessor.createSelectRowById("SYS2_CommunicationCluster",
										"ID",
										"CommunicationCluster_Type",
										attrs));
					}
					
					// From here on, the index lookups use the own attribute list.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
					// No row for this id yields false without an error being queued.
					if( (result == null) || (!result.next()) )
					{
						return false;
					}
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
	
	
			
			try
			{
				// Column 2 holds the discriminator in both the own query and a caller's result
				// set.
				String discriminator = result.getString(2);
				
				// A row written for another cluster kind is refused, so its columns are never read
				// into this object.
				if(!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			try
			{
				// Every setter calls dbSave, and dbSave returns at once while m_dbLoop is set, so
				// filling fields from the row does not write them straight back.
				m_dbLoop = true;
	
				// Attribute column = list position + 3, because columns 1 and 2 hold the id and
				// discriminator. For example, with the own list, protocolName at position 0 is
				// read from column 3.
				int idx = attributes.indexOf("protocolName") + 3;
	
				// When the column's metadata type is Types.NULL, the attribute is marked invalid
				// instead of set.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setProtocolName(result.getString(idx));
				} 
				else
				{
					setProtocolNameInvalid();
				}
				
				idx = attributes.indexOf("protocolVersion") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setProtocolVersion(result.getString(idx));
				} 
				else
				{
					setProtocolVersionInvalid();
				}
				
				idx = attributes.indexOf("speed") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setSpeed(result.getLong(idx));
				} 
				else
				{
					setSpeedInvalid();
				}
				
				idx = attributes.indexOf("baudrate") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// The baudrate is stored as text and parsed back into a BigInteger, so values
					// wider than a long keep every digit; for example, the text "1000000" becomes
					// 1000000.
					setBaudrate(new BigInteger(result.getString(idx)));
				} 
				else
				{
					setBaudrateInvalid();
				}
				
				idx = attributes.indexOf("category") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCategory(result.getString(idx));
				} 
				else
				{
					setCategoryInvalid();
				}
				
				idx = attributes.indexOf("uuid") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUuid(result.getString(idx));
				} 
				else
				{
					setUuidInvalid();
				}
				
				idx = attributes.indexOf("shortName") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setShortName(result.getString(idx));
				} 
				else
				{
					setShortNameInvalid();
				}
				
				idx = attributes.indexOf("couplingPortSwitchoffDelay") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCouplingPortSwitchoffDelay(result.getDouble(idx));
				} 
				else
				{
					setCouplingPortSwitchoffDelayInvalid();
				}
				
				idx = attributes.indexOf("couplingPortStartupActiveTime") + 3;
	
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setCouplingPortStartupActiveTime(result.getDouble(idx));
				} 
				else
				{
					setCouplingPortStartupActiveTimeInvalid();
				}
				
				
				// Only a result set opened here is closed; a caller's result set stays open at its
				// row.
				if( ownQuery == true )
				{
					result.close();
				}
			}
			catch(SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// The flag is cleared even after an SQLException, so later setters save normally
				// again.
				m_dbLoop = false;
			}
	
			// Reached only after a successful load, where the inherited m_customAttributes is
			// reset to null.
			m_customAttributes = null;
			
			return true;
		}
	}

	/**
	 * Loads the referenced objects of this EthernetCluster.
	 */
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Fills the physical channel, package, multicast group and coupling connection links
		// without recursion into them.
		dbLoadPhysicalChannel(false);
		dbLoadARPackage(false);
		dbLoadMacMulticastGroup(false);
		dbLoadCouplingPortConnection(false);
	}

	/**
	 * Saves this object to the database.
	 * Saves also all referenced objects (in the 
	 * target direction of all references).
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// The no-argument save only updates an object that already has a row; a new object must
		// first be saved with dbSave(TresosDB).
		if( (m_tresosDB != null) && (m_dbId >= 0) )
		{
			/*
			 * Only save if this object is already stored in a TresosDB.
			 */ 
			dbSave(null,DB_SAVE_BOTH);
		}
	}
	
	@Override
	public void dbSave( TresosDB tresosDB ) throws TresosDBException
	{
		// Saves both the own row and the associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave( TresosDB tresosDB, int refs ) throws TresosDBException
	{
		// Writes triggered by setters during dbLoad end here.
		if(m_dbLoop)
		{
			return;
		}
		
		// An object that already has a row in one TresosDB cannot be saved into another.
		if((tresosDB != null) && (m_tresosDB != null) && (tresosDB != m_tresosDB) && (m_dbId >= 0) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		
		// refs must share at least one bit with DB_SAVE_BOTH; anything else is rejected.
		if( (refs & DB_SAVE_BOTH) == 0 )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// When a TresosDB is passed and a row already exists, nothing is written unless refs asks
		// for associations only. Repeated dbSave(db) calls therefore do not rewrite the row;
		// updates come through dbSave() with a null TresosDB.
		if( (tresosDB != null) && (m_dbId >= 0) && (refs != DB_SAVE_ASSOCIATIONS) )
		{
			return;
		}
		
		// A null argument falls back to the current TresosDB; otherwise this object is bound to
		// the given one.
		if(tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		
		Object parentEntity = modelGetParent();

		// The parent package must already live in the same TresosDB, so a cluster cannot be saved
		// before its package. A cluster without a parent passes this check.
		if((parentEntity != null) && (((IEntity) parentEntity).dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		
		final DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// Only a call that found no open transaction begins, commits or rolls back one; a caller's
		// transaction is left to the caller.
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if( hasTransaction == false )
			{
				accessor.beginTransaction();
			}
		
			/*
			 * Only referencing objects
			 */
			if( refs == DB_SAVE_ASSOCIATIONS )
			{
				// refs == DB_SAVE_ASSOCIATIONS on an object without a row is an internal error. It is thrown and
				// rolls back a transaction owned by this call.
				if( m_dbId < 0 )
				{
					/*
					 *  Internal API error
					 */
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
		
				// The association pass writes only the links through the child and package helpers
				// and leaves the own row untouched.
				dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveMacMulticastGroup(DB_SAVE_ASSOCIATIONS);
				dbSaveCouplingPortConnection(DB_SAVE_ASSOCIATIONS);
			}
			else if( m_dbId < 0 )
			{
				// Insert a new row into SYS2_CommunicationCluster
				
				PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("EthernetCluster_insertSingleAttributes");
				
				try
				{
					if(insertSingleAttributes == null)
					{
						// The insert binds the discriminator to parameter 1 and the nine
						// attributes to parameters 2 to 10, in the order of this array.
						insertSingleAttributes = accessor.createPreparedStatement("EthernetCluster_insertSingleAttributes",
								accessor.createInsertRow("SYS2_CommunicationCluster",
										"CommunicationCluster_Type",
										new String[]{"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime" }));
					}
			
					insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					// Each invalid attribute is written as SQL NULL with a type matching its
					// column.
					if(isProtocolNameValid())
					{
						insertSingleAttributes.setString(2, getProtocolName());
					}
					else
					{
						insertSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if(isProtocolVersionValid())
					{
						insertSingleAttributes.setString(3, getProtocolVersion());
					}
					else
					{
						insertSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if(isSpeedValid())
					{
						insertSingleAttributes.setLong(4, getSpeed());
					}
					else
					{
						insertSingleAttributes.setNull(4, Types.INTEGER);
					}
					
					if(isBaudrateValid())
					{
						insertSingleAttributes.setString(5, getBaudrate().toString());
					}
					else
					{
						insertSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					if(isCategoryValid())
					{
						insertSingleAttributes.setString(6, getCategory());
					}
					else
					{
						insertSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					if(isUuidValid())
					{
						insertSingleAttributes.setString(7, getUuid());
					}
					else
					{
						insertSingleAttributes.setNull(7, Types.VARCHAR);
					}
					
					if(isShortNameValid())
					{
						insertSingleAttributes.setString(8, getShortName());
					}
					else
					{
						insertSingleAttributes.setNull(8, Types.VARCHAR);
					}
					
					if(isCouplingPortSwitchoffDelayValid())
					{
						insertSingleAttributes.setDouble(9, getCouplingPortSwitchoffDelay());
					}
					else
					{
						insertSingleAttributes.setNull(9, Types.DOUBLE);
					}
					
					if(isCouplingPortStartupActiveTimeValid())
					{
						insertSingleAttributes.setDouble(10, getCouplingPortStartupActiveTime());
					}
					else
					{
						insertSingleAttributes.setNull(10, Types.DOUBLE);
					}
					
					// Anything but exactly one inserted row is queued as an error. The early
					// return skips the commit, so the finally block rolls back a transaction this
					// call opened.
					if( accessor.executeUpdate(insertSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + this.getClass().getSimpleName() + " to database"));
						return;
					}
					
					// The generated id is fetched right after the insert, before anything that
					// needs m_dbId, such as the child foreign keys.
					m_dbId = accessor.queryId();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
				
				// Custom attributes are saved only once the row, and with it the id, exists.
				dbSaveCustomAttributes();
				
				// The cache entry is added before the children are saved, so their lookups find
				// this cluster.
				accessor.getPersistentEntityCache().addEntity(this);

				/*
				 * Connect only new references.
				 */
				dbSavePhysicalChannel(DB_SAVE_ENTITY);
				// The entity pass covers the three child kinds but not the package, which is
				// handled only in the association pass.
				dbSaveMacMulticastGroup(DB_SAVE_ENTITY);
				dbSaveCouplingPortConnection(DB_SAVE_ENTITY);
	
				// When refs includes the associations bit, the links are also written in the same
				// transaction.
				if( (refs & DB_SAVE_ASSOCIATIONS) != 0 )
				{
					dbSavePhysicalChannel(DB_SAVE_ASSOCIATIONS);
					dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
					dbSaveMacMulticastGroup(DB_SAVE_ASSOCIATIONS);
					dbSaveCouplingPortConnection(DB_SAVE_ASSOCIATIONS);
				}
			}
			else
			{
				// Update the existing row in SYS2_CommunicationCluster
	
				PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("EthernetCluster_updateSingleAttributes");
			
				try
				{
					if(updateSingleAttributes == null)
					{
						updateSingleAttributes = accessor.createPreparedStatement("EthernetCluster_updateSingleAttributes",
								accessor.createUpdateRow("SYS2_CommunicationCluster",
										"ID",
										"CommunicationCluster_Type",
										new String[]{"protocolName", "protocolVersion", "speed", "baudrate", "category", "uuid", "shortName", "couplingPortSwitchoffDelay", "couplingPortStartupActiveTime" }));
					}
		
					// The update uses the same parameter layout as the insert, with the row id
					// bound last.
					updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);
					if(isProtocolNameValid())
					{
						updateSingleAttributes.setString(2, getProtocolName());
					}
					else
					{
						updateSingleAttributes.setNull(2, Types.VARCHAR);
					}
					
					if(isProtocolVersionValid())
					{
						updateSingleAttributes.setString(3, getProtocolVersion());
					}
					else
					{
						updateSingleAttributes.setNull(3, Types.VARCHAR);
					}
					
					if(isSpeedValid())
					{
						updateSingleAttributes.setLong(4, getSpeed());
					}
					else
					{
						updateSingleAttributes.setNull(4, Types.INTEGER);
					}
					
					if(isBaudrateValid())
					{
						updateSingleAttributes.setString(5, getBaudrate().toString());
					}
					else
					{
						updateSingleAttributes.setNull(5, Types.VARCHAR);
					}
					
					if(isCategoryValid())
					{
						updateSingleAttributes.setString(6, getCategory());
					}
					else
					{
						updateSingleAttributes.setNull(6, Types.VARCHAR);
					}
					
					if(isUuidValid())
					{
						updateSingleAttributes.setString(7, getUuid());
					}
					else
					{
						updateSingleAttributes.setNull(7, Types.VARCHAR);
					}
					
					if(isShortNameValid())
					{
						updateSingleAttributes.setString(8, getShortName());
					}
					else
					{
						updateSingleAttributes.setNull(8, Types.VARCHAR);
					}
					
					if(isCouplingPortSwitchoffDelayValid())
					{
						updateSingleAttributes.setDouble(9, getCouplingPortSwitchoffDelay());
					}
					else
					{
						updateSingleAttributes.setNull(9, Types.DOUBLE);
					}
					
					if(isCouplingPortStartupActiveTimeValid())
					{
						updateSingleAttributes.setDouble(10, getCouplingPortStartupActiveTime());
					}
					else
					{
						updateSingleAttributes.setNull(10, Types.DOUBLE);
					}
					
					// Parameter 11 selects the row by id.
					updateSingleAttributes.setLong(11, m_dbId);
					
					// An update that matches no row, or more than one, is queued and returned
					// from, which leaves a transaction this call opened to be rolled back.
					if( accessor.executeUpdate(updateSingleAttributes) != 1 )
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_CommunicationCluster"));
						return;
					}
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					return;
				}
			}
			if( hasTransaction == false )
			{
				// Commits only a transaction this call began.
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this call opened a transaction and it is still open, after an early return or an
			// exception, it is rolled back here.
			if( (hasTransaction == false) && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
	}

	/**
	 * Deletes this object from the TresosDB.
	 * Detaches all children and the parent package, removes the
	 * row of this object and evicts it from the entity cache.
	 */
	@Override
	public void dbDelete() throws TresosDBException
	{
		// An object with no row has nothing to delete.
		if( dbIsPersistent() == false )
		{
			return;
		}
		
		// Children and the package are detached before the row goes, so their links are cleared
		// first.
		unsetAllPhysicalChannel();

		unsetAllMacMulticastGroup();

		unsetAllCouplingPortConnection();

		unsetAllARPackage();
		// Unsetting the parent may already have deleted this entity.
		if( dbIsPersistent() == false )
		{
			return;
		}
		// Custom attributes are removed before the own row.
		dbDeleteCustomAttributes();
		
		final DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		
		try
		{
			if( hasTransaction == false )
			{
				accessor.beginTransaction();
			}
				
			try
			{
				PreparedStatement removeSingleAttributes = accessor.getPreparedStatement("EthernetCluster_removeSingleAttributes");
		
				if( removeSingleAttributes == null )
				{	
					removeSingleAttributes = accessor.createPreparedStatement("EthernetCluster_removeSingleAttributes",
							     accessor.deleteRowById("SYS2_CommunicationCluster", "ID"));
				}
				
				removeSingleAttributes.setLong(1, m_dbId);
				// The number of deleted rows is not checked; errors from the delete are queued and
				// the transaction is still committed.
				accessor.executeUpdate(removeSingleAttributes);
			}
			catch(TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if( hasTransaction == false )
			{
				accessor.commitTransaction();
			}
		}
		catch(SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if( (hasTransaction == false) && accessor.hasTransaction() )
			{
				accessor.rollbackTransaction();
			}
		}
		
		// After removal from the cache and the reset below, m_dbId is -1, the value dbLoad and
		// dbSave treat as having no row.
		accessor.getPersistentEntityCache().removeEntity(this);
	
		m_tresosDB = null;
		m_dbId = -1;	
	}

	/**
	 * Intenal API.
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance reports the same factory singleton.
		return TresosDBFactory.getInstance();
	}
	
	// Members for relations
	private LinkedHashMap<String, IMacMulticastGroup> m_macMulticastGroups = null;

	/**
	 * Coupling port connections of this cluster, compared by equals, without short-name keys. Like
	 * the multicast group map, the set stays null until a load or save helper creates it.
	 */
	private LinkedHashSet<ICouplingPortConnection> m_couplingPortConnections = null;

	/**
	 * Synchronized on this object; the new value is written to the database at once when the
	 * cluster has a row.
	 */
	@Override
	public synchronized void setCouplingPortSwitchoffDelay(double couplingPortSwitchoffDelay) throws TresosDBException
	{
		m_couplingPortSwitchoffDelay = couplingPortSwitchoffDelay;
		// Setting bit 0x01 makes the value count as present for save, the model* methods and
		// getValidCouplingPortSwitchoffDelay.
		m_validMask |= 0x01;
		// dbSave() writes only when a TresosDB and id are set, and it does nothing during a load.
		this.dbSave();
	}
	
	@Override
	public synchronized double getCouplingPortSwitchoffDelay()
	{
		return(m_couplingPortSwitchoffDelay);
	}
	
	@Override
	public synchronized double getValidCouplingPortSwitchoffDelay() throws TresosDBException
	{
		// Unlike the plain getter, which returns the stored number whatever the bit says, this
		// variant refuses an attribute that is not set.
		if(!isCouplingPortSwitchoffDelayValid())
		{
			throw newInvalidQueryException("CouplingPortSwitchoffDelay");
		}
			
		return(getCouplingPortSwitchoffDelay());
	}
	
	@Override
	public synchronized boolean isCouplingPortSwitchoffDelayValid()
	{
		return(((m_validMask & 0x01) == 0x01));
	}
	
	@Override
	public synchronized boolean isCouplingPortSwitchoffDelayOptional()
	{
		// Always true, so a cluster without this attribute is still complete.
		return(true);
	}
	
	@Override
	public synchronized void setCouplingPortSwitchoffDelayInvalid() throws TresosDBException
	{
		// Clearing the bit leaves the old number in the field, but saves write NULL and the model*
		// methods skip the attribute from now on.
		m_validMask &= ~0x01;
		this.dbSave();
	}
	 
	@Override
	public synchronized void setCouplingPortStartupActiveTime(double couplingPortStartupActiveTime) throws TresosDBException
	{
		m_couplingPortStartupActiveTime = couplingPortStartupActiveTime;
		// Bit 0x02 tracks couplingPortStartupActiveTime, independently of bit 0x01.
		m_validMask |= 0x02;
		this.dbSave();
	}
	
	@Override
	public synchronized double getCouplingPortStartupActiveTime()
	{
		return(m_couplingPortStartupActiveTime);
	}
	
	@Override
	public synchronized double getValidCouplingPortStartupActiveTime() throws TresosDBException
	{
		if(!isCouplingPortStartupActiveTimeValid())
		{
			throw newInvalidQueryException("CouplingPortStartupActiveTime");
		}
			
		return(getCouplingPortStartupActiveTime());
	}
	
	@Override
	public synchronized boolean isCouplingPortStartupActiveTimeValid()
	{
		return(((m_validMask & 0x02) == 0x02));
	}
	
	@Override
	public synchronized boolean isCouplingPortStartupActiveTimeOptional()
	{
		return(true);
	}
	
	@Override
	public synchronized void setCouplingPortStartupActiveTimeInvalid() throws TresosDBException
	{
		// Clears only bit 0x02, so couplingPortSwitchoffDelay keeps its state.
		m_validMask &= ~0x02;
		this.dbSave();
	}
	
	/**
	 * Replaces the children by removing each current group and then adding each given one; a null
	 * map just removes all of them.
	 */
	protected void setMacMulticastGroups_(Map<String, IMacMulticastGroup> macMulticastGroups)
	{
		Map<String, ? extends IMacMulticastGroup> entities = getMacMulticastGroups();
		if(entities != null)
		{
			// Iterates over a copy, because removeMacMulticastGroup changes the map being read.
			for(IMacMulticastGroup entity:new ArrayList<IMacMulticastGroup>(entities.values()))
			{ 
				removeMacMulticastGroup(entity);
			}
		}
		if(macMulticastGroups != null)
		{
			for(IMacMulticastGroup entity:macMulticastGroups.values())
			{ 
				addMacMulticastGroup(entity);
			}
		}
	}
	
	/**
	 * Loads the map if needed and hands it out with an unchecked cast; the cast holds only while
	 * every entry is a MacMulticastGroup.
	 */
	protected LinkedHashMap<String, MacMulticastGroup> getMacMulticastGroups_()
	{
		dbLoadMacMulticastGroup(false);
		
		Object result = m_macMulticastGroups;
		
		return((LinkedHashMap<String, MacMulticastGroup>) result);
	}
	
	/**
	 * Links a group as a child: a repeat of the same instance does nothing, while a different
	 * group under the same short name is rejected.
	 */
	@Override
	public void addMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastGroup", macMulticastGroup);
		Assert.assertNotEmpty("macMulticastGroup.getShortName()", macMulticastGroup.getShortName());
	
		// Guarantees that m_macMulticastGroups is non-null for the lookups below.
		dbLoadMacMulticastGroup(false);
		
		if( m_macMulticastGroups.containsKey(macMulticastGroup.getShortName()) )
		{
			// Identity comparison: only the very same object counts as already added.
			if( m_macMulticastGroups.get(macMulticastGroup.getShortName()) == macMulticastGroup )
			{
				// element is already part of the parent
				return;
			}
			
			IIdentifiableClassEntity identifiableClassEntity = ((IIdentifiableClassEntity) m_macMulticastGroups.get(macMulticastGroup.getShortName()));
			 
			// The error names the path of the group already holding the short name, not the new
			// one.
			throw new TresosDBException(
					TresosDBException.CODE_DUPLICATE_ENTRY, 
					"A child with the short name " + macMulticastGroup.getShortName() + " already exists in " + identifiableClassEntity.modelGetAsPath() );		
		} 
	
	//--- Check the database and the short names of the other children
	 
		checkAddMacMulticastGroup(macMulticastGroup);

		((MacMulticastGroup) macMulticastGroup).nonRecursiveSetEthernetCluster(this);
	}
	
	/**
	 * Puts the group under its current short name, writes the foreign key when this cluster has a
	 * row, and does not touch the group's own link back to the cluster.
	 */
	public void nonRecursiveAddMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		dbLoadMacMulticastGroup(false);
		// A group with the same short name as an existing entry replaces it here, because this
		// path does no duplicate check.
		m_macMulticastGroups.put(macMulticastGroup.getShortName(), macMulticastGroup);
		dbSetMacMulticastGroup(macMulticastGroup);
		// Membership changed, so short-name lookups must be rebuilt.
		clearShortNameCache();
	}
	
	private void checkAddMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		if( macMulticastGroup == null )
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity) macMulticastGroup).modelGetParent();
		
		// A group that is stored in a TresosDB but has no parent counts as a root and cannot
		// become a child.
		if( (macMulticastGroup.dbGetTresosDB() != null) && (parent == null) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		
		// Both sides must belong to the same TresosDB whenever both have one.
		if( (dbGetTresosDB() != null) && (macMulticastGroup.dbGetTresosDB() != null) && (dbGetTresosDB() != macMulticastGroup.dbGetTresosDB()) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
		
		if( macMulticastGroup instanceof IIdentifiableClassEntity )
		{
			// Identifiable groups also get the short-name check against the other children.
			checkAddNewShortNameChild( (IIdentifiableClassEntity) macMulticastGroup);
		}
	}
	
	/**
	 * Unknown groups are ignored; a known one loses its map entry, its link back to this cluster
	 * and its foreign key.
	 */
	@Override
	public void removeMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastGroup", macMulticastGroup);
		Assert.assertNotEmpty("macMulticastGroup.getShortName()", macMulticastGroup.getShortName());
	
		dbLoadMacMulticastGroup(false);
		if( m_macMulticastGroups.containsKey(macMulticastGroup.getShortName()) )
		{
			m_macMulticastGroups.remove(macMulticastGroup.getShortName());
			// The group's own setter is called with null, so both sides of the link are cleared.
			macMulticastGroup.setEthernetCluster(null);
			dbUnsetMacMulticastGroup(macMulticastGroup);
			clearShortNameCache();
		} 
	}
	
	/**
	 * Same as removeMacMulticastGroup but without calling back into the group.
	 */
	public void nonRecursiveRemoveMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastGroup", macMulticastGroup);
		Assert.assertNotEmpty("macMulticastGroup.getShortName()", macMulticastGroup.getShortName());
	
		dbLoadMacMulticastGroup(false);
		
		if( m_macMulticastGroups.containsKey(macMulticastGroup.getShortName()) )
		{
			m_macMulticastGroups.remove(macMulticastGroup.getShortName());
			dbUnsetMacMulticastGroup(macMulticastGroup);
			clearShortNameCache();
		} 
	}
	
	/**
	 * Moves a child to a new key without changing the group's own short name; the group must be
	 * the one mapped under its current name, and the new name must be free.
	 */
	@Deprecated
	@Internal
	public void renameMacMulticastGroup(IMacMulticastGroup macMulticastGroup, String newShortName) throws TresosDBException
	{
		Assert.assertNotNull("macMulticastGroup", macMulticastGroup);
		Assert.assertNotEmpty("newShortName", newShortName);
		
		dbLoadMacMulticastGroup(false);
		
		if( m_macMulticastGroups.get(macMulticastGroup.getShortName()) != macMulticastGroup )
		{
			throw new TresosDBException(TresosDBException.CODE_MODEL, "unknown child");
		}
		
		if( m_macMulticastGroups.containsKey(newShortName) )
		{
			throw new TresosDBException(TresosDBException.CODE_DUPLICATE_ENTRY, "A child with this short name already exists");
		}
		
		// Rebuilds the map so insertion order is kept. For example, keys A, B, C with B renamed to
		// X become A, X, C.
		LinkedHashMap<String, IMacMulticastGroup> newMacMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>(m_macMulticastGroups.size());
		
		for( IMacMulticastGroup child : m_macMulticastGroups.values()) 
		{
			String shortname = (child == macMulticastGroup) ? newShortName : child.getShortName();
			newMacMulticastGroups.put(shortname, child);
		}
		
		// A map handed out earlier by getMacMulticastGroups is a view of the old map and does not
		// show the new key.
		m_macMulticastGroups = newMacMulticastGroups;
		
		clearShortNameCache();
	}
	
	/**
	 * Detaches every group on both sides, and in the database when rows exist, then empties the
	 * map.
	 */
	protected void unsetAllMacMulticastGroup() throws TresosDBException
	{
		dbLoadMacMulticastGroup(false);
		
		if( m_macMulticastGroups == null )
		{
			return;
		}
		
		// Iterates over a copy, so changes made while each group is detached do not disturb the
		// loop.
		for(IMacMulticastGroup macMulticastGroup:new ArrayList<IMacMulticastGroup>(m_macMulticastGroups.values()))
		{
			macMulticastGroup.setEthernetCluster(null);
			dbUnsetMacMulticastGroup(macMulticastGroup);
		}
		
		m_macMulticastGroups.clear();
		
		clearShortNameCache();
	}
	
	/**
	 * Returns a read-only view; it follows later adds and removes, but not the new map that
	 * renameMacMulticastGroup builds.
	 */
	@Override
	public Map<String, ? extends IMacMulticastGroup> getMacMulticastGroups() throws TresosDBException
	{
		dbLoadMacMulticastGroup(false);
		
		return(Collections.unmodifiableMap(m_macMulticastGroups));
	}
	
	@Override
	public boolean isMacMulticastGroupOptional()
	{
		return(true);
	}
	
	private void dbSetMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException
	{
		dbSetMacMulticastGroup(macMulticastGroup, DB_SAVE_BOTH);
	}
	
	/**
	 * Groups whose foreign key this cluster has already written, so dbSet writes each link once
	 * and dbUnset clears only links it knows.
	 */
	private HashSet<IMacMulticastGroup> m_dbIsSetMacMulticastGroups = new HashSet<IMacMulticastGroup>(4);

	/**
	 * Does nothing until this cluster has a row; saves the group when it has no row yet, or when
	 * only associations are requested, then points its foreign key at this cluster.
	 */
	private void dbSetMacMulticastGroup(IMacMulticastGroup macMulticastGroup, int ref) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{	
				// An already persistent group is saved again only in the association pass; with
				// DB_SAVE_BOTH it is left as it is.
				if( macMulticastGroup.dbIsPersistent() == false )
				{	
					((IPersistentEntity) macMulticastGroup).dbSave(m_tresosDB,ref);
				}
				else if( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity) macMulticastGroup).dbSave(m_tresosDB,ref);
				}
			
				// The foreign key update runs once per group, until dbUnset removes the group from
				// the set again.
				if( m_dbIsSetMacMulticastGroups.contains(macMulticastGroup) == false )
				{
					long otherId = macMulticastGroup.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbSetMacMulticastGroup");
				
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement("EthernetCluster_dbSetMacMulticastGroup",
									accessor.createUpdateRow("SYS2_MacMulticastGroup",
																 "ID",
																 null,
															     new String[]{"EthernetCluster_MacMulticastGroup_ID"}));
						}
						
						// Parameter 1 is the new owner id for
						// EthernetCluster_MacMulticastGroup_ID, and parameter 2 selects the group
						// row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);

						// A group is recorded only after the update succeeded, so a failed link is
						// tried again on the next save.
						m_dbIsSetMacMulticastGroups.add(macMulticastGroup);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
	}
	
	/**
	 * Clears the foreign key only when both rows exist and the link was recorded as written.
	 */
	private void dbUnsetMacMulticastGroup(IMacMulticastGroup macMulticastGroup)
	{
		if( dbIsPersistent() && macMulticastGroup.dbIsPersistent() && m_dbIsSetMacMulticastGroups.contains(macMulticastGroup) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{	
				long otherId = macMulticastGroup.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbSetMacMulticastGroup");
			
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement("EthernetCluster_dbSetMacMulticastGroup",
								accessor.createUpdateRow("SYS2_MacMulticastGroup",
															 "ID",
															 null,
														     new String[]{"EthernetCluster_MacMulticastGroup_ID"}));
					}
					
					// Writes NULL as the owner id with the same statement that sets the link.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}
		 
		// The group is forgotten even when no update ran, so a later dbSet writes the link afresh.
		m_dbIsSetMacMulticastGroups.remove(macMulticastGroup);
	}
	
	/**
	 * Loads the groups of every cluster of this type at once and hands each group to its owner.
	 * Later calls find the loaded flag set and only make sure the map exists.
	 */
	protected void dbLoadMacMulticastGroup(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			synchronized(accessor)
			{
				// The flag is kept in the shared cache per type and slot, so it covers all
				// clusters of this type, not just this one.
				if(cache.isLoaded(dbGetType(), 3))
				{
					if(recurse == false)
					{
						if(m_macMulticastGroups == null)
						{
							m_macMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>();
						}
						return;
					}
					else
					{
						// With recurse, the loaded flag is ignored and this map is reset before
						// reading again.
						m_macMulticastGroups = null;
					}
				}
				// The group columns read by the group loader, in this order.
				List<String> dbLoadAttributesMacMulticastGroup = Arrays.asList(new String[]{"category", "uuid", "shortName", "macMulticastAddress"});
	
				PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbLoadMacMulticastGroup");
			
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement("EthernetCluster_dbLoadMacMulticastGroup",
																 accessor.createSelectRow("SYS2_MacMulticastGroup",
																						  "ID", 
																						  null,
																						  "EthernetCluster_MacMulticastGroup_ID",
																						  dbLoadAttributesMacMulticastGroup.toArray(new String[dbLoadAttributesMacMulticastGroup.size()])));
					}
	
					// Collects each loaded group together with the owner id the group loader reads
					// from its row.
					List<Pair<Long, IMacMulticastGroup>> referencedIds = new ArrayList<Pair<Long, IMacMulticastGroup>>();
					 
					// No parameter is bound, so the statement reads the group rows of all owners,
					// not only this cluster's.
					MacMulticastGroup.dbClassLoadIdentifiableMacMulticastGroup(m_tresosDB, query, dbLoadAttributesMacMulticastGroup, recurse, referencedIds);
					// Ensures that all clusters are loaded at most once per call, however many
					// owners are missing from the cache.
					boolean isDbClassLoadEthernetCluster = false;
	
					for(Pair<Long, IMacMulticastGroup> entry: referencedIds)
					{
						long id = entry.getFirst();

						// Groups owned by this cluster go straight into its own map and are marked
						// as linked.
						if(id == this.m_dbId)
						{
							if(m_macMulticastGroups == null) 
							{
								m_macMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>();
							}
							m_macMulticastGroups.put(entry.getLast().getShortName(), entry.getLast());
							m_dbIsSetMacMulticastGroups.add(entry.getLast());
							continue;
						}
						
						// Groups of other clusters are stored into those clusters, found by type
						// and id in the cache.
						IEthernetCluster other = (IEthernetCluster) cache.getEntity(this.dbGetType(),id);

						if(other == null) 
						{
							// A missing owner triggers one load of every EthernetCluster, after
							// which the cache is asked again; owners still missing are skipped.
							if(isDbClassLoadEthernetCluster == false)
							{
								//no referenced entity found in cache -> create
								EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB,false);
								isDbClassLoadEthernetCluster = true;
								other = (IEthernetCluster) cache.getEntity(this.dbGetType(),id);
							} 
						}
						// The instanceof test also filters out a null owner.
						if( other instanceof EthernetCluster )
						{
							if(((EthernetCluster) other).m_macMulticastGroups == null)
							{
								((EthernetCluster) other).m_macMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>();
							}
							((EthernetCluster) other).m_macMulticastGroups.put(entry.getLast().getShortName(),entry.getLast());	
							((EthernetCluster) other).m_dbIsSetMacMulticastGroups.add(entry.getLast());
						}
					
					}
					// Setting the flag here makes the work above run once per type until a
					// recursive reload.
					cache.setLoaded(dbGetType(), 3);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Outside the database branch, so even an object without a row ends up with an empty map
		// that can be used.
		synchronized(this)
		{
			if( m_macMulticastGroups == null )
			{
				m_macMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>();
			}
		}
	}
	
	/**
	 * Links every group in memory when this cluster has a row; a null map just becomes empty,
	 * since there is nothing to write.
	 */
	protected void dbSaveMacMulticastGroup(int ref) throws TresosDBException
	{ 
		if(dbIsPersistent())
		{
			if(m_macMulticastGroups != null)
			{
				for(IMacMulticastGroup o:m_macMulticastGroups.values())
				{
					dbSetMacMulticastGroup(o, ref);
				}
			}
			else
			{
				m_macMulticastGroups = new LinkedHashMap<String, IMacMulticastGroup>();
			}
		}
	}
	
	/**
	 * Same remove-then-add replacement as setMacMulticastGroups_, for coupling port connections.
	 */
	protected void setCouplingPortConnections_(Set<ICouplingPortConnection> couplingPortConnections)
	{
		Set<? extends ICouplingPortConnection> entities = getCouplingPortConnections();
		if(entities != null)
		{
			for(ICouplingPortConnection entity:new ArrayList<ICouplingPortConnection>(entities))
			{ 
				removeCouplingPortConnection(entity);
			}
		}
		if(couplingPortConnections != null)
		{
			for(ICouplingPortConnection entity:couplingPortConnections)
			{ 
				addCouplingPortConnection(entity);
			}
		}
	}
	
	/**
	 * Loads the set if needed and returns it with an unchecked cast; the cast holds only while
	 * every entry is a CouplingPortConnection.
	 */
	protected LinkedHashSet<CouplingPortConnection> getCouplingPortConnections_()
	{
		dbLoadCouplingPortConnection(false);
		
		Object result = m_couplingPortConnections;
		
		return((LinkedHashSet<CouplingPortConnection>) result);
	}
	
	/**
	 * Connections have no short-name key: an entry that is already in the set, by equals, is
	 * accepted silently.
	 */
	@Override
	public void addCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		Assert.assertNotNull("couplingPortConnection", couplingPortConnection);
	
		dbLoadCouplingPortConnection(false);
		
		if( m_couplingPortConnections.contains(couplingPortConnection) )
		{			
			return;
		} 
	
	//--- Check the database and the short names of the other children
	 
		checkAddCouplingPortConnection(couplingPortConnection);

		((CouplingPortConnection) couplingPortConnection).nonRecursiveSetEthernetCluster(this);
	}
	
	/**
	 * Adds to the set and writes the foreign key when this cluster has a row, without calling back
	 * into the connection.
	 */
	public void nonRecursiveAddCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		dbLoadCouplingPortConnection(false);
		m_couplingPortConnections.add(couplingPortConnection);
		dbSetCouplingPortConnection(couplingPortConnection);
		clearShortNameCache();
	}
	
	private void checkAddCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		if( couplingPortConnection == null )
		{
			return;
		}
		
		IClassEntity parent = ((IClassEntity) couplingPortConnection).modelGetParent();
		
		// A stored connection without a parent counts as a root and cannot become a child.
		if( (couplingPortConnection.dbGetTresosDB() != null) && (parent == null) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add root entity as child");
		}
		
		if( (dbGetTresosDB() != null) && (couplingPortConnection.dbGetTresosDB() != null) && (dbGetTresosDB() != couplingPortConnection.dbGetTresosDB()) )
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER,"Cannot add reference to entity in another TresosDB");
		}
		
		// The short-name check applies only to connections that are identifiable entities.
		if( couplingPortConnection instanceof IIdentifiableClassEntity )
		{
			checkAddNewShortNameChild( (IIdentifiableClassEntity) couplingPortConnection);
		}
	}
	
	/**
	 * Clears both sides of the link and, when rows exist, the foreign key; unknown connections are
	 * ignored.
	 */
	@Override
	public void removeCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		Assert.assertNotNull("couplingPortConnection", couplingPortConnection);
	
		dbLoadCouplingPortConnection(false);
		if( m_couplingPortConnections.contains(couplingPortConnection) )
		{
			m_couplingPortConnections.remove(couplingPortConnection);
			couplingPortConnection.setEthernetCluster(null);
			dbUnsetCouplingPortConnection(couplingPortConnection);
			clearShortNameCache();
		} 
	}
	
	/**
	 * Removes the entry and foreign key only; the connection keeps its own link.
	 */
	public void nonRecursiveRemoveCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		Assert.assertNotNull("couplingPortConnection", couplingPortConnection);
	
		dbLoadCouplingPortConnection(false);
		
		if( m_couplingPortConnections.contains(couplingPortConnection) )
		{
			m_couplingPortConnections.remove(couplingPortConnection);
			dbUnsetCouplingPortConnection(couplingPortConnection);
			clearShortNameCache();
		} 
	}
	 
	/**
	 * Detaches every connection, iterating over a copy, then empties the set.
	 */
	protected void unsetAllCouplingPortConnection() throws TresosDBException
	{
		dbLoadCouplingPortConnection(false);
		
		if( m_couplingPortConnections == null )
		{
			return;
		}
		
		for(ICouplingPortConnection couplingPortConnection:new ArrayList<ICouplingPortConnection>(m_couplingPortConnections))
		{
			couplingPortConnection.setEthernetCluster(null);
			dbUnsetCouplingPortConnection(couplingPortConnection);
		}
		
		m_couplingPortConnections.clear();
		
		clearShortNameCache();
	}
	
	/**
	 * Read-only view of the live set.
	 */
	@Override
	public Set<? extends ICouplingPortConnection> getCouplingPortConnections() throws TresosDBException
	{
		dbLoadCouplingPortConnection(false);
		
		return(Collections.unmodifiableSet(m_couplingPortConnections));
	}
	
	@Override
	public boolean isCouplingPortConnectionOptional()
	{
		return(true);
	}
	
	private void dbSetCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException
	{
		dbSetCouplingPortConnection(couplingPortConnection, DB_SAVE_BOTH);
	}
	
	/**
	 * Connections whose foreign key this cluster has written, so each link is set once and cleared
	 * only when known.
	 */
	private HashSet<ICouplingPortConnection> m_dbIsSetCouplingPortConnections = new HashSet<ICouplingPortConnection>(4);

	/**
	 * Same flow as dbSetMacMulticastGroup, but it writes CouplingPortConnection_EthernetCluster_ID
	 * in SYS2_CouplingPortConnection.
	 */
	private void dbSetCouplingPortConnection(ICouplingPortConnection couplingPortConnection, int ref) throws TresosDBException
	{
		if( dbIsPersistent() )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{	
				if( couplingPortConnection.dbIsPersistent() == false )
				{	
					((IPersistentEntity) couplingPortConnection).dbSave(m_tresosDB,ref);
				}
				else if( ref == DB_SAVE_ASSOCIATIONS )
				{
					((IPersistentEntity) couplingPortConnection).dbSave(m_tresosDB,ref);
				}
			
				if( m_dbIsSetCouplingPortConnections.contains(couplingPortConnection) == false )
				{
					long otherId = couplingPortConnection.dbGetId();
				
					PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbSetCouplingPortConnection");
				
					try
					{
						if( query == null )
						{
							query = accessor.createPreparedStatement("EthernetCluster_dbSetCouplingPortConnection",
									accessor.createUpdateRow("SYS2_CouplingPortConnection",
																 "ID",
																 null,
															     new String[]{"CouplingPortConnection_EthernetCluster_ID"}));
						}
						
						// Parameter 1 carries this cluster's id and parameter 2 selects the
						// connection row.
						query.setLong(1, m_dbId);
						query.setLong(2, otherId);
						
						dbExecuteUpdate(query);

						m_dbIsSetCouplingPortConnections.add(couplingPortConnection);
					}
					catch(SQLException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}
					catch(TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
					}	
				}
			}
		}
	}
	
	private void dbUnsetCouplingPortConnection(ICouplingPortConnection couplingPortConnection)
	{
		// Clears the link only when both rows exist and it was recorded; the record is dropped in
		// any case.
		if( dbIsPersistent() && couplingPortConnection.dbIsPersistent() && m_dbIsSetCouplingPortConnections.contains(couplingPortConnection) )
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			
			synchronized(accessor)
			{	
				long otherId = couplingPortConnection.dbGetId();
			
				PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbSetCouplingPortConnection");
			
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement("EthernetCluster_dbSetCouplingPortConnection",
								accessor.createUpdateRow("SYS2_CouplingPortConnection",
															 "ID",
															 null,
														     new String[]{"CouplingPortConnection_EthernetCluster_ID"}));
					}
					
					// NULL removes the owner from the connection row.
					query.setNull(1, Types.INTEGER);
					query.setLong(2, otherId);
					
					dbExecuteUpdate(query);
				}
				catch(SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}	
			}
		}
		 
		m_dbIsSetCouplingPortConnections.remove(couplingPortConnection);
	}
	
	/**
	 * Loads the connections of all clusters of this type in one query and distributes them to
	 * their owners through the cache, guarded by a separate loaded flag.
	 */
	protected void dbLoadCouplingPortConnection(boolean recurse)
	{
		if(dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
	
			synchronized(accessor)
			{
				// Uses a different slot from the multicast groups, so each child kind is loaded on
				// its own.
				if(cache.isLoaded(dbGetType(), 4))
				{
					if(recurse == false)
					{
						if(m_couplingPortConnections == null)
						{
							m_couplingPortConnections = new LinkedHashSet<ICouplingPortConnection>();
						}
						return;
					}
					else
					{
						m_couplingPortConnections = null;
					}
				}
				// Connection columns read by the connection loader, in this order.
				List<String> dbLoadAttributesCouplingPortConnection = Arrays.asList(new String[]{"plcaLocalNodeCount", "plcaTransmitOpportunityTimer"});
				
				PreparedStatement query = accessor.getPreparedStatement("EthernetCluster_dbLoadCouplingPortConnection");
			
				try
				{
					if( query == null )
					{
						query = accessor.createPreparedStatement("EthernetCluster_dbLoadCouplingPortConnection",
																 accessor.createSelectRow("SYS2_CouplingPortConnection",
																						  "ID", 
																						  null,
																						  "CouplingPortConnection_EthernetCluster_ID",
																						  dbLoadAttributesCouplingPortConnection.toArray(new String[dbLoadAttributesCouplingPortConnection.size()])));
					}
	
					List<Pair<Long, ICouplingPortConnection>> referencedIds = new ArrayList<Pair<Long, ICouplingPortConnection>>();
					 
					// Every connection row is read and paired with its owner id, as with the
					// groups.
					CouplingPortConnection.dbClassLoadCouplingPortConnection(m_tresosDB, query, dbLoadAttributesCouplingPortConnection, recurse, referencedIds);
					boolean isDbClassLoadEthernetCluster = false;
	
					for(Pair<Long, ICouplingPortConnection> entry: referencedIds)
					{
						long id = entry.getFirst();
	
	
						// Unlike the group loader, this cluster is found through the cache like
						// any other owner; there is no separate branch for its own id.
						IEthernetCluster other = (IEthernetCluster) cache.getEntity(this.dbGetType(),id);
	
	
						if(other == null) 
						{
							if(isDbClassLoadEthernetCluster == false)
							{
								//no referenced entity found in cache -> create
								EthernetCluster.dbClassLoadEthernetCluster(m_tresosDB,false);
								isDbClassLoadEthernetCluster = true;
								other = (IEthernetCluster) cache.getEntity(this.dbGetType(),id);
							} 
						}
						if( other instanceof EthernetCluster )
						{
							if(((EthernetCluster) other).m_couplingPortConnections == null)
							{
								((EthernetCluster) other).m_couplingPortConnections = new LinkedHashSet<ICouplingPortConnection>();
							}
							((EthernetCluster) other).m_couplingPortConnections.add(entry.getLast());	
							((EthernetCluster) other).m_dbIsSetCouplingPortConnections.add(entry.getLast());
						}
					
					}
					// Marks the connections of this type as loaded in the shared cache.
					cache.setLoaded(dbGetType(), 4);
					clearShortNameCache();
				}
				catch(TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
		
		// Guarantees that the set is non-null, even for an object without a row.
		synchronized(this)
		{
			if( m_couplingPortConnections == null )
			{
				m_couplingPortConnections = new LinkedHashSet<ICouplingPortConnection>();
			}
		}
	}
	
	/**
	 * Links every connection in memory, or starts an empty set when none was loaded.
	 */
	protected void dbSaveCouplingPortConnection(int ref) throws TresosDBException
	{ 
		if(dbIsPersistent())
		{
			if(m_couplingPortConnections != null)
			{
				for(ICouplingPortConnection o:m_couplingPortConnections)
				{
					dbSetCouplingPortConnection(o, ref);
				}
			}
			else
			{
				m_couplingPortConnections = new LinkedHashSet<ICouplingPortConnection>();
			}
		}
	}
		
	/** 
	 * Returns the parent types which can contain this type directly.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both package and AUTOSAR root as possible containers, while modelGetParent below
		// consults only the package.
		return(Arrays.asList(IARPackage.class,IAUTOSAR.class));
	}

	/**
	 * Intenal API.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;

		// The package is the only parent source; without one, the cluster reports no parent.
		parent = (IClassEntity) getARPackage();
		if(parent != null)
		{
			return(parent);
		}

		return(null);
	}

	/**
	 * Has this element a parent element.
	 */
	@Override
	public boolean modelHasParent()
	{
		// True exactly when a package is set.
		return(modelGetParent() != null);
	}
	
	/**
	 * Intenal API.
	 */
	@Override
	public IClassEntity newInstance()
	{
		// A blank cluster with a random UUID and no short name, as the protected constructor makes
		// it.
		return(new EthernetCluster());
	}

	@Override
	public String modelGetName( IClassEntity entity )
	{	
		// Gives the role name of a direct child; an entity whose parent is another object gets
		// null even if its type matches.
		if((entity instanceof IPhysicalChannel) && (entity.modelGetParent() == this))
		{
			return("physicalChannel");
		}
		if((entity instanceof IMacMulticastGroup) && (entity.modelGetParent() == this))
		{
			return("macMulticastGroup");
		}
		if((entity instanceof ICouplingPortConnection) && (entity.modelGetParent() == this))
		{
			return("couplingPortConnection");
		}
	 
		return (null);
	}


	/**  
	 * Accepts this element childs? 
	 */  
	public boolean modelAcceptsChilds()
	{
		// Always true, since this type defines three child roles.
		return(true);
	}
	
	/**
	 * Child role names, built once and shared by all instances.
	 */
	private static List<String> s_modelChildNames = null;

	/**
	 * Return the names of all defined children of this element.  
	 * This is an internal API. Should only used by the persistence layer.
	 */
	@Override
	public List<String> modelGetChildNames()
	{
		// Built lazily; the list cannot be changed by callers.
		if( s_modelChildNames == null )
		{
			List<String> modelChildNames = Arrays.asList(new String[]{"physicalChannel","macMulticastGroup","couplingPortConnection"});
		
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
  

		return (s_modelChildNames);
	}

	/**
	 * Intenal API.
	 */
	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Children in role order: physical channels, then multicast groups, then coupling
		// connections. Each getter loads its kind first if needed.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
	
		results.addAll(getPhysicalChannels_().values());
		results.addAll(getMacMulticastGroups_().values());
		results.addAll(getCouplingPortConnections_());
	
		return(results);
	}
	
	/**
	 * Intenal API.
	 */
	@Override
	public List<IClassEntity> modelGetChilds( String name )
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		// A switch on a String throws NullPointerException for a null name; an unknown name gets
		// CODE_INVALID_TYPE.
		switch(name)
		{
			case "physicalChannel":
			{
				results.addAll(getPhysicalChannels_().values());
				break;
			}
			case "macMulticastGroup":
			{
				results.addAll(getMacMulticastGroups_().values());
				break;
			}
			case "couplingPortConnection":
			{
				results.addAll(getCouplingPortConnections_());
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
		
		return(results);
	}

	/**
	 * Intenal API.
	 */
	@Override
	public void modelAddChild( String name, IClassEntity child )
	{
		// Checks the child's type for the role, then goes through the public add method, so
		// duplicate and database checks still apply.
		switch(name)
		{
			case "physicalChannel":
			{
				if(!(child instanceof IPhysicalChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				
				addPhysicalChannel((IPhysicalChannel) child);
				break;
			}
			case "macMulticastGroup":
			{
				if(!(child instanceof IMacMulticastGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				
				addMacMulticastGroup((IMacMulticastGroup) child);
				break;
			}
			case "couplingPortConnection":
			{
				if(!(child instanceof ICouplingPortConnection))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICouplingPortConnection.class.getSimpleName());
				}
				
				addCouplingPortConnection((ICouplingPortConnection) child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	}

	/**
	 * Intenal API.
	 */
	@Override
	public void modelRemoveChild( String name, IClassEntity child )
	{
		// Checks the type, then removes through the public method, which also clears the child's
		// link back.
		switch(name)
		{
			case "physicalChannel":
			{
				if(!(child instanceof IPhysicalChannel))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IPhysicalChannel.class.getSimpleName());
				}
				
				removePhysicalChannel((IPhysicalChannel) child);
				break;
			}
			case "macMulticastGroup":
			{
				if(!(child instanceof IMacMulticastGroup))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + IMacMulticastGroup.class.getSimpleName());
				}
				
				removeMacMulticastGroup((IMacMulticastGroup) child);
				break;
			}
			case "couplingPortConnection":
			{
				if(!(child instanceof ICouplingPortConnection))
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"child is not derived from " + ICouplingPortConnection.class.getSimpleName());
				}
				
				removeCouplingPortConnection((ICouplingPortConnection) child);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	}

	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsSingleValueChild( String name )
	{
		// None of the three roles holds a single value.
		switch(name)
		{
			case "physicalChannel":
			{
				return(false);
			}
			case "macMulticastGroup":
			{
				return(false);
			}
			case "couplingPortConnection":
			{
				return(false);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	}
  
	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsChildAtpSplitable( String name )
	{
		// Physical channels and coupling connections may be split; multicast groups may not.
		switch(name)
		{
			case "physicalChannel":
			{
				return(true);
			}
			case "macMulticastGroup":
			{
				return(false);
			}
			case "couplingPortConnection":
			{
				return(true);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	}

	/**
	 * Intenal API.
	 */	 
	@Override
	public boolean modelIsChildOrdered( String name )
	{
		// No child role keeps an order.
		switch(name)
		{
			case "physicalChannel":
			{
				return(false);
			}
			case "macMulticastGroup":
			{
				return(false);
			}
			case "couplingPortConnection":
			{
				return(false);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	} 
	
	/**
	 * Maps each role to its interface type; unknown roles throw like the other role lookups.
	 */
	public Class<?> modelGetChildType( String name ) 
	{
		switch(name)
		{
			case "physicalChannel":
			{
				return(IPhysicalChannel.class);
			}
			case "macMulticastGroup":
			{
				return(IMacMulticastGroup.class);
			}
			case "couplingPortConnection":
			{
				return(ICouplingPortConnection.class);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name); 
			}
		}
	}
	
	/**
	 * Intenal API.
	 */
	@Override
	public List<String> modelGetReferenceNames()
	{
		// This type declares no association references.
		return Collections.emptyList();
	}

	/**
	 * Intenal API.
	 */
	public List<IClassEntity> modelGetReferences()
	{
		// Always an empty, modifiable list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		

		return(results);
	}
	
	/**
	 * Intenal API.
	 */
	@Override
	public List<IClassEntity> modelGetReferences( String name )
	{
		// Every name is rejected, since no reference role exists.
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference"); 
	}
	
	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsReferenceAtpSplitable( String name )
	{
		String key = name;
		
		// The switch has only a default branch, so every name throws; a null name fails first with
		// NullPointerException from hashCode.
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
			}
		}
	}
 
	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig( String name )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
			}
		}
	} 
	
	/** 
	 * Intenal API.
	 */
	@Override
	public boolean modelIsReferenceOrdered( String name )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name); 
			}
		}
	} 
	
	/**
	 * Intenal API.
	 */
	@Override
	public void modelAddReference( String name, IClassEntity ref )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
			}
		}
	} 
	
	/**
	 * Intenal API.
	 */
	@Override
	public void modelRemoveReference( String name, IClassEntity ref )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
			}
		}
	} 
	
	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsSingleValueReference( String name )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
			}
		}
	} 
	   
	/**
	 * Attribute names, built once and shared, in the same order as the database column lists.
	 */
	private static List<String> s_modelAttributeNames = null;

	public Class<?> modelGetReferenceType( String name )
	{
		String key = name;
		
		switch(key.hashCode())
		{
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name); 
			}
		}
	}

	/**
	 * Return the names of all defined attributes of this element.  
	 * This is an internal API. Should only used by the persistence layer.
	 */
	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built lazily on first call and wrapped so callers cannot change it.
		if( s_modelAttributeNames == null )
		{
			List<String> modelAttributeNames = Arrays.asList(new String[]{"protocolName","protocolVersion","speed","baudrate","category","uuid","shortName","couplingPortSwitchoffDelay","couplingPortStartupActiveTime"});
		
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
  
		return (s_modelAttributeNames);
	}

	/**
	 * Intenal API.
	 */
	@Override
	public List<Object> modelGetAttribute( String name )
	{
		// The list holds one value when the attribute is valid and stays empty when it is not;
		// primitive values come back boxed.
		List<Object> results = new LinkedList<Object>();
	
		switch(name)
		{
			case "protocolName":
			{
				if(isProtocolNameValid())
				{
					results.add(getProtocolName());
				}
				break;
			}
			case "protocolVersion":
			{
				if(isProtocolVersionValid())
				{
					results.add(getProtocolVersion());
				}
				break;
			}
			case "speed":
			{
				if(isSpeedValid())
				{
					results.add(getSpeed());
				}
				break;
			}
			case "baudrate":
			{
				if(isBaudrateValid())
				{
					results.add(getBaudrate());
				}
				break;
			}
			case "category":
			{
				if(isCategoryValid())
				{
					results.add(getCategory());
				}
				break;
			}
			case "uuid":
			{
				if(isUuidValid())
				{
					results.add(getUuid());
				}
				break;
			}
			case "shortName":
			{
				if(isShortNameValid())
				{
					results.add(getShortName());
				}
				break;
			}
			case "couplingPortSwitchoffDelay":
			{
				if(isCouplingPortSwitchoffDelayValid())
				{
					results.add(getCouplingPortSwitchoffDelay());
				}
				break;
			}
			case "couplingPortStartupActiveTime":
			{
				if(isCouplingPortStartupActiveTimeValid())
				{
					results.add(getCouplingPortStartupActiveTime());
				}
				break;
			}
			default:
			{
				// Unknown names throw rather than yielding an empty list.
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
			}
		}
	
		return(results);
	}

	/**
	 * Intenal API.
	 */
	public List<Object> modelGetAttributes()
	{
		// Only valid attributes appear, so positions shift: with speed invalid, the baudrate moves
		// up into speed's place.
		List<Object> results = new LinkedList<Object>();
	
		if(isProtocolNameValid())
		{
			results.add(getProtocolName());
		}
		if(isProtocolVersionValid())
		{
			results.add(getProtocolVersion());
		}
		if(isSpeedValid())
		{
			results.add(getSpeed());
		}
		if(isBaudrateValid())
		{
			results.add(getBaudrate());
		}
		if(isCategoryValid())
		{
			results.add(getCategory());
		}
		if(isUuidValid())
		{
			results.add(getUuid());
		}
		if(isShortNameValid())
		{
			results.add(getShortName());
		}
		if(isCouplingPortSwitchoffDelayValid())
		{
			results.add(getCouplingPortSwitchoffDelay());
		}
		if(isCouplingPortStartupActiveTimeValid())
		{
			results.add(getCouplingPortStartupActiveTime());
		}
		
		return(results);
	}

	/**
	 * Intenal API.
	 */
	@Override
	public void modelAddAttribute( String name, Object value )
	{
		// Each value is cast to the attribute's type, so a wrong type throws ClassCastException,
		// and each setter writes at once when the object has a row.
		switch(name)
		{
			case "protocolName":
			{
				setProtocolName((String) value);
				break;
			}
			case "protocolVersion":
			{
				setProtocolVersion((String) value);
				break;
			}
			case "speed":
			{
				setSpeed((Long) value);
				break;
			}
			case "baudrate":
			{
				setBaudrate((BigInteger) value);
				break;
			}
			case "category":
			{
				setCategory((String) value);
				break;
			}
			case "uuid":
			{
				setUuid((String) value);
				break;
			}
			case "shortName":
			{
				setShortName((String) value);
				break;
			}
			case "couplingPortSwitchoffDelay":
			{
				// A null value fails when unboxed for the double parameter.
				setCouplingPortSwitchoffDelay((Double) value);
				break;
			}
			case "couplingPortStartupActiveTime":
			{
				setCouplingPortStartupActiveTime((Double) value);
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
			}
		}
	}

	/**
	 * Intenal API.
	 */
	@Override
	public void modelRemoveAttribute( String name, Object value )
	{
		// The value is ignored; the attribute is just marked invalid, which also writes NULL when
		// the object has a row.
		switch(name)
		{
			case "protocolName":
			{
				setProtocolNameInvalid();
				break;
			}
			case "protocolVersion":
			{
				setProtocolVersionInvalid();
				break;
			}
			case "speed":
			{
				setSpeedInvalid();
				break;
			}
			case "baudrate":
			{
				setBaudrateInvalid();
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
			case "couplingPortSwitchoffDelay":
			{
				setCouplingPortSwitchoffDelayInvalid();
				break;
			}
			case "couplingPortStartupActiveTime":
			{
				setCouplingPortStartupActiveTimeInvalid();
				break;
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
			}
		}
	} 
    
	/**
	 * Intenal API.
	 */
	@Override
	public boolean modelIsSingleValueAttribute( String name )
	{
		// Every attribute of this type holds a single value.
		switch(name)
		{
			case "protocolName":
			{
				return(true);
			}
			case "protocolVersion":
			{
				return(true);
			}
			case "speed":
			{
				return(true);
			}
			case "baudrate":
			{
				return(true);
			}
			case "category":
			{
				return(true);
			}
			case "uuid":
			{
				return(true);
			}
			case "shortName":
			{
				return(true);
			}
			case "couplingPortSwitchoffDelay":
			{
				return(true);
			}
			case "couplingPortStartupActiveTime":
			{
				return(true);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
			}
		}
	} 
   
	/**
	 * Speed and the two delay attributes report primitive types, the others report classes.
	 */
	public Class<?> modelGetAttributeType( String name ) 
	{
		switch(name)
		{
			case "protocolName":
			{
				return(String.class);
			}
			case "protocolVersion":
			{
				return(String.class);
			}
			case "speed":
			{
				return(long.class);
			}
			case "baudrate":
			{
				return(BigInteger.class);
			}
			case "category":
			{
				return(String.class);
			}
			case "uuid":
			{
				return(String.class);
			}
			case "shortName":
			{
				return(String.class);
			}
			case "couplingPortSwitchoffDelay":
			{
				return(double.class);
			}
			case "couplingPortStartupActiveTime":
			{
				return(double.class);
			}
			default:
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name); 
			}
		}
	}

	/**
	 * Intenal API.
	 */	
	@Override
	public void verify( IVerifier verifier, boolean recursive, APIOperationStatus status )
	{
		// Only an AbstractVerifier is used: the inherited checks run first, then the
		// cluster-specific check.
		if( verifier instanceof AbstractVerifier )
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier) verifier).verifyEthernetCluster(this, status);
		
			if( recursive )
			{
				// The recursion visits multicast groups and coupling connections and loads them
				// first if needed.
				for(IMacMulticastGroup child:getMacMulticastGroups_().values())
				{
					child.verify(verifier, true, status);
				}
				for(ICouplingPortConnection child:getCouplingPortConnections_())
				{
					child.verify(verifier, true, status);
				}
			}
		}
		else if( verifier == null )
		{
			// A null verifier is only reported, and only when a status object is given.
			if( status != null )
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster"));
			}
		}
		else
		{
			if( status != null )
			{
				// Any other verifier class is reported as incompatible, again only when a status
				// object is given.
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster"));
			}	
		}
	}

	/**
	 * Intenal API.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Looks up the custom attribute definitions by the factory's model type and the entity
		// name "EthernetCluster".
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity( dbGetFactory().getModelType(), "EthernetCluster" );
	}
		
	/**
	 * Intenal API.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// Returns the definition the registry holds for this attribute name under the same model
		// type and entity name.
		return AttributeDefinitionRegistry.getAttributeDefinition( dbGetFactory().getModelType(), "EthernetCluster", attributeName );
	}
	
}
