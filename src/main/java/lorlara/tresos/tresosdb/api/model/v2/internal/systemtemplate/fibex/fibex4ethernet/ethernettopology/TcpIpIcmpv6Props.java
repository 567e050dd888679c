/*
 * Stores one set of ICMPv6 settings as a row of SYS2_TcpIpIcmpv6Props: five optional values plus
 * one link to an owning EthTcpIpIcmpProps. Static loaders run a query and reuse or create
 * instances through the accessor's PersistentEntityCache. They can also resolve each instance's
 * parent link with one shared join query. dbLoad fills the values from a row, and m_dbLoop makes
 * the setters' automatic dbSave do nothing meanwhile. Each setter records validity in a bit mask
 * and writes the row at once when the entity is persistent; unlinking the entity from its parent
 * deletes the row. The generic model* methods expose the same five values by name and report no
 * children or references.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology;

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
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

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
 * A negative m_dbId means the entity has no row yet, and the code treats it as not persistent. The
 * parent link is the only association this entity keeps.
 */
public class TcpIpIcmpv6Props extends AbstractARObject implements IPersistentEntity, ITcpIpIcmpv6Props, IConstants, IModelElementNames
{

	/**
	 * Creates a detached entity with every value marked invalid; newInstance uses this
	 * constructor.
	 */
	public TcpIpIcmpv6Props()
	{
		m_validMask = 0;
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		return ITcpIpIcmpv6Props.class;
	}

	@Override
	public Class<?> dbGetType()
	{
        return TcpIpIcmpv6Props.class;
	}
	
	/**
	 * Loads at once with its own single-row query. dbLoad throws TresosDBException when id is
	 * negative or tresosDB is null.
	 */
	@Deprecated
	public TcpIpIcmpv6Props(TresosDB tresosDB, long id)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad();
	}

	/**
	 * Reads from the caller's current row, so result must already sit on a row. The attribute
	 * names must list the columns in order after the ID column.
	 */
	@Deprecated
	public TcpIpIcmpv6Props(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		m_tresosDB = tresosDB;
		m_dbId = id;
		dbLoad(result, attributes);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Skips the superclass work when the entity is already bound to this same database
		// instance.
		if (m_tresosDB == tresosDB)
		{
			return;
		}
		super.dbSetTresosDB(tresosDB);
	}
	
	/**
	 * Loads every row of the table. The ID-only statement is cached on the accessor under a fixed
	 * name, so it is built on first use and reused after that.
	 */
	public static LinkedHashSet<ITcpIpIcmpv6Props> dbClassLoadTcpIpIcmpv6Props(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectIds = accessor.getPreparedStatement("TcpIpIcmpv6Props_selectIds");
		if (selectIds == null)
		{
			selectIds = accessor.createPreparedStatement("TcpIpIcmpv6Props_selectIds", accessor.createSelectIds("SYS2_TcpIpIcmpv6Props", "ID", null, null));
		}
		return dbClassLoadTcpIpIcmpv6Props(tresosDB, selectIds, null, recurse);
	}
	
	/**
	 * Returns the entity with the given id, or null if no row matches or the parameter cannot be
	 * bound. In the second case the error is queued rather than thrown.
	 */
	public static ITcpIpIcmpv6Props dbClassLoadTcpIpIcmpv6Props(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		PreparedStatement selectClassById = accessor.createPreparedStatement("TcpIpIcmpv6Props_selectClassById", accessor.createSelectRowById("SYS2_TcpIpIcmpv6Props", "ID", null, null));
		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
		LinkedHashSet<ITcpIpIcmpv6Props> loadedClasses = dbClassLoadTcpIpIcmpv6Props(tresosDB, selectClassById, null, recurse);
		// The set holds at most the rows of one ID lookup, so the first element is the match.
		return (loadedClasses != null && loadedClasses.size() > 0) ? loadedClasses.iterator().next() : null;
	}

	public static LinkedHashSet<ITcpIpIcmpv6Props> dbClassLoadTcpIpIcmpv6Props(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadTcpIpIcmpv6Props(tresosDB, statement, attributes, recurse, null);
	}
	
	/**
	 * Core loader shared by the other overloads. Rows come back in query order, and the
	 * LinkedHashSet drops a second row that resolves to the same cached instance. When referingIds
	 * is given, each entity is paired with the ID found in the last column of its row.
	 */
	public static LinkedHashSet<ITcpIpIcmpv6Props> dbClassLoadTcpIpIcmpv6Props(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse, List<Pair<Long, ITcpIpIcmpv6Props>> referingIds)
	{
		LinkedHashSet<ITcpIpIcmpv6Props> classes = new LinkedHashSet<ITcpIpIcmpv6Props>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Holding the accessor's lock keeps other code that locks it from running a statement
			// while this result set is being read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try {
					result = accessor.executeQuery(statement);
				} catch (TresosDBException e)
				{
					tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}
				if (result == null)
				{
					return classes;
				}
				// The column count is needed only to find the last column. For example, a row with
				// 4 columns gives getLong(4) as the referring ID.
				int columns = (referingIds != null) ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					ITcpIpIcmpv6Props o = dbClassLoadCreateClassTcpIpIcmpv6Props(tresosDB, result, attributes);
					// Null means the row's ID could not be read; that error is already queued, so
					// the row is skipped.
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						referingIds.add(new Pair<Long, ITcpIpIcmpv6Props>(new Long(result.getLong(columns)), o));
					}
				}
				result.close();
			}
			// Parent links are resolved after the lock is released. Each call goes through
			// dbLoadEthTcpIpIcmpProps, whose per-type loaded flag makes the calls after the first
			// return early.
			if (recurse)
			{
				for (ITcpIpIcmpv6Props o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
			return classes;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return classes;
		}
	}
	
	/**
	 * Looks in the cache first so that each row ID maps to a single object per accessor.
	 */
	private static ITcpIpIcmpv6Props dbClassLoadCreateClassTcpIpIcmpv6Props(TresosDB tresosDB, ResultSet result, List<String> attributes) throws TresosDBException
	{
		try
		{
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			ITcpIpIcmpv6Props o = (ITcpIpIcmpv6Props)accessor.getPersistentEntityCache().getEntity(TcpIpIcmpv6Props.class, id);
			if (o == null)
			{
				// Without attribute names the new instance runs its own query. With them, it reads
				// the loader's current row instead.
				if (attributes == null)
				{
					o = new TcpIpIcmpv6Props(tresosDB, id);
				}
				else
				{
					o = new TcpIpIcmpv6Props(tresosDB, id, result, attributes);
				}
				// Caching the new instance makes later loads of the same ID return this object.
				accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
			}
			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}
	
	public boolean dbLoad() throws TresosDBException
	{
		return dbLoad(null, null);
	}
	
	/**
	 * Fills the five values from a row and returns false when no row can be read. Any SQL error is
	 * queued, not thrown, and also yields false.
	 */
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}
		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			boolean ownQuery = false;
			// If either the result or the names are missing, both are replaced by this method's
			// own query and its fixed column list.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("TcpIpIcmpv6Props_selectClassSingleAttributes");
				String[] attrs = { "tcpIpIcmpV6EchoReplyEnabled", "tcpIpIcmpV6EchoReplyAvoidFragmentation", "tcpIpIcmpV6MsgParameterProblemEnabled", "tcpIpIcmpV6HopLimit", "tcpIpIcmpV6MsgDestinationUnreachableEnabled" };
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("TcpIpIcmpv6Props_selectClassSingleAttributes", accessor.createSelectRowById("SYS2_TcpIpIcmpv6Props", "ID", null, attrs));
					}
					// The fixed list must match the columns selected by the statement, because
					// positions are computed from it below.
					attributes = Arrays.asList(attrs);
					stmnt.setLong(1, m_dbId);
					result = accessor.executeQuery(stmnt);
					// A missing row, such as an ID that was deleted, makes the load fail without
					// touching the fields.
					if (result == null || !result.next())
					{
						return false;
					}
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				}
			}
			try
			{
				// While this flag is set, the setters below still update fields and bits, but
				// their dbSave calls return at once. Without it, loading would write every value
				// straight back to the row. The finally block clears it even on failure.
				m_dbLoop = true;
				// Column 1 is the ID and JDBC columns start at 1, so list position p maps to
				// column p + 2. For example, "tcpIpIcmpV6HopLimit" at position 3 is read from
				// column 5.
				int idx = attributes.indexOf("tcpIpIcmpV6EchoReplyEnabled") + 2;
				// A column whose metadata type is Types.NULL clears the value's valid bit; any
				// other type reads the value and sets the bit.
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setTcpIpIcmpV6EchoReplyEnabled(result.getBoolean(idx));
				else setTcpIpIcmpV6EchoReplyEnabledInvalid();
				idx = attributes.indexOf("tcpIpIcmpV6EchoReplyAvoidFragmentation") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setTcpIpIcmpV6EchoReplyAvoidFragmentation(result.getBoolean(idx));
				else setTcpIpIcmpV6EchoReplyAvoidFragmentationInvalid();
				idx = attributes.indexOf("tcpIpIcmpV6MsgParameterProblemEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setTcpIpIcmpV6MsgParameterProblemEnabled(result.getBoolean(idx));
				else setTcpIpIcmpV6MsgParameterProblemEnabledInvalid();
				idx = attributes.indexOf("tcpIpIcmpV6HopLimit") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setTcpIpIcmpV6HopLimit(result.getLong(idx));
				else setTcpIpIcmpV6HopLimitInvalid();
				idx = attributes.indexOf("tcpIpIcmpV6MsgDestinationUnreachableEnabled") + 2;
				if (result.getMetaData().getColumnType(idx) != Types.NULL) 
					setTcpIpIcmpV6MsgDestinationUnreachableEnabled(result.getBoolean(idx));
				else setTcpIpIcmpV6MsgDestinationUnreachableEnabledInvalid();
                // Only a result this method opened is closed. A caller-supplied result stays open
                // for the caller's row loop.
                if (ownQuery)
                {
                    result.close();
                }
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} finally
			{
				m_dbLoop = false;
			}
			// m_customAttributes is reset only after a successful load; failed loads leave it
			// untouched.
			m_customAttributes = null;
			return true;
		}
	}
	
	/**
	 * Resolves only the parent link, without recursing into the parent's own references.
	 */
	public void dbLoadReferenced() throws TresosDBException
	{
		dbLoadEthTcpIpIcmpProps(false);
	}
	
	/**
	 * Does nothing for a detached or never-saved entity, so setters on such an entity change only
	 * memory.
	 */
	public void dbSave() throws TresosDBException
	{
		if (m_tresosDB == null || m_dbId < 0)
		{
			return;
		}
		dbSave(null, DB_SAVE_BOTH);
	}
	
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Inserts the row when m_dbId is negative, otherwise updates it. With DB_SAVE_ASSOCIATIONS
	 * alone, it saves only the parent link of an already persistent entity. Failures inside are
	 * queued, not thrown, while parameter and state violations throw TresosDBException.
	 */
	public void dbSave(TresosDB tresosDB, int refs) throws TresosDBException
	{
		// Set only during dbLoad, so values being read in are not written back.
		if (m_dbLoop)
		{
			return;
		}
		// A persistent entity cannot be saved into a second database.
		if (tresosDB != null && m_tresosDB != null && tresosDB != m_tresosDB && m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}
		// refs must share at least one bit with DB_SAVE_BOTH.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}
		// When a database is passed and the entity already has a row, only an associations-only
		// save goes on; other modes return without writing.
		if (tresosDB != null && m_dbId >= 0 && refs != DB_SAVE_ASSOCIATIONS)
		{
			return;
		}
		// With no database passed, the entity's own is used. A passed one is adopted, so the
		// entity stays bound to it afterwards.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		}
		else
		{
			m_tresosDB = tresosDB;
		}
		// modelGetParent loads the parent link first. A parent that belongs to another database
		// stops the save before any transaction starts.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// This call opens and commits a transaction only when none is active, so an outer caller's
		// transaction stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// An associations-only save needs an existing row to refer to.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}
				dbSaveEthTcpIpIcmpProps(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				if (m_dbId < 0)
				{
					PreparedStatement insertSingleAttributes = accessor.getPreparedStatement("TcpIpIcmpv6Props_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							// The statement's column order fixes parameters 1 to 5 used below.
							insertSingleAttributes = accessor.createPreparedStatement("TcpIpIcmpv6Props_insertSingleAttributes", 
								accessor.createInsertRow("SYS2_TcpIpIcmpv6Props", null, 
									new String[]{ "tcpIpIcmpV6EchoReplyEnabled", "tcpIpIcmpV6EchoReplyAvoidFragmentation", "tcpIpIcmpV6MsgParameterProblemEnabled", "tcpIpIcmpV6HopLimit", "tcpIpIcmpV6MsgDestinationUnreachableEnabled" }));
						}
						// Each parameter takes the field's value when its valid bit is set and SQL
						// NULL otherwise. For example, mask 8 writes only the hop limit and leaves
						// the four booleans NULL.
						if (isTcpIpIcmpV6EchoReplyEnabledValid())
						{
							insertSingleAttributes.setBoolean(1, getTcpIpIcmpV6EchoReplyEnabled());
						}
						else
						{
							insertSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6EchoReplyAvoidFragmentationValid())
						{
							insertSingleAttributes.setBoolean(2, getTcpIpIcmpV6EchoReplyAvoidFragmentation());
						}
						else
						{
							insertSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6MsgParameterProblemEnabledValid())
						{
							insertSingleAttributes.setBoolean(3, getTcpIpIcmpV6MsgParameterProblemEnabled());
						}
						else
						{
							insertSingleAttributes.setNull(3, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6HopLimitValid())
						{
							insertSingleAttributes.setLong(4, getTcpIpIcmpV6HopLimit());
						}
						else
						{
							insertSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid())
						{
							insertSingleAttributes.setBoolean(5, getTcpIpIcmpV6MsgDestinationUnreachableEnabled());
						}
						else
						{
							insertSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						// Exactly one inserted row is expected. On any other count the error is
						// queued and the method returns before committing, so the finally block
						// rolls back a transaction this call opened.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}
						// The generated ID is fetched right after the insert and makes the entity
						// persistent.
						m_dbId = accessor.queryId();
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
					// Custom attributes and the cache entry both need the new ID, so they come
					// after it is assigned.
					dbSaveCustomAttributes();
					accessor.getPersistentEntityCache().addEntity(this);
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveEthTcpIpIcmpProps(DB_SAVE_ASSOCIATIONS);
					}
				}
				else
				{
					PreparedStatement updateSingleAttributes = accessor.getPreparedStatement("TcpIpIcmpv6Props_updateSingleAttributes");
					try
					{
						if (updateSingleAttributes == null)
						{
							// Same five columns as the insert, keyed by ID; the ID becomes
							// parameter 6.
							updateSingleAttributes = accessor.createPreparedStatement("TcpIpIcmpv6Props_updateSingleAttributes", 
								accessor.createUpdateRow("SYS2_TcpIpIcmpv6Props", "ID", null, 
									new String[]{ "tcpIpIcmpV6EchoReplyEnabled", "tcpIpIcmpV6EchoReplyAvoidFragmentation", "tcpIpIcmpV6MsgParameterProblemEnabled", "tcpIpIcmpV6HopLimit", "tcpIpIcmpV6MsgDestinationUnreachableEnabled" }));
						}
						if (isTcpIpIcmpV6EchoReplyEnabledValid())
						{
							updateSingleAttributes.setBoolean(1, getTcpIpIcmpV6EchoReplyEnabled());
						}
						else
						{
							updateSingleAttributes.setNull(1, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6EchoReplyAvoidFragmentationValid())
						{
							updateSingleAttributes.setBoolean(2, getTcpIpIcmpV6EchoReplyAvoidFragmentation());
						}
						else
						{
							updateSingleAttributes.setNull(2, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6MsgParameterProblemEnabledValid())
						{
							updateSingleAttributes.setBoolean(3, getTcpIpIcmpV6MsgParameterProblemEnabled());
						}
						else
						{
							updateSingleAttributes.setNull(3, Types.BOOLEAN);
						}
						if (isTcpIpIcmpV6HopLimitValid())
						{
							updateSingleAttributes.setLong(4, getTcpIpIcmpV6HopLimit());
						}
						else
						{
							updateSingleAttributes.setNull(4, Types.INTEGER);
						}
						if (isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid())
						{
							updateSingleAttributes.setBoolean(5, getTcpIpIcmpV6MsgDestinationUnreachableEnabled());
						}
						else
						{
							updateSingleAttributes.setNull(5, Types.BOOLEAN);
						}
						updateSingleAttributes.setLong(6, m_dbId);
						// The update must hit exactly one row; a count of 0, such as a row deleted
						// elsewhere, is queued as a failure.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of SYS2_TcpIpIcmpv6Props"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}					
				}
			}
			// A transaction this call opened is committed only when every step above succeeded.
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			// Still open here means an early return or an SQLException skipped the commit. Only a
			// transaction this call opened is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

	}
	
	/**
	 * Removes the row and its custom attributes, then returns the entity to the detached state. A
	 * non-persistent entity is left alone.
	 */
	public void dbDelete() throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		// setEthTcpIpIcmpProps(null) reaches dbUnsetEthTcpIpIcmpProps, which calls dbDelete again.
		// That nested call does the full removal, so this outer call stops at the check below.
		unsetAllEthTcpIpIcmpProps();
			// Unsetting the parent may already have deleted this entity.
			if (!dbIsPersistent())
			{
				return;
			}
			// Custom attributes are removed before the row they belong to.
			dbDeleteCustomAttributes();
		
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			PreparedStatement removeSingleAttributes;			try
			{
				removeSingleAttributes = accessor.getPreparedStatement("TcpIpIcmpv6Props_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement("TcpIpIcmpv6Props_removeSingleAttributes", 
						accessor.deleteRowById("SYS2_TcpIpIcmpv6Props", "ID"));
				}
				removeSingleAttributes.setLong(1, m_dbId);
				accessor.executeUpdate(removeSingleAttributes);
			} catch (TresosDBException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}
			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
		// After this the entity is detached, so dbIsPersistent is false and later setter calls no
		// longer write anywhere.
		accessor.getPersistentEntityCache().removeEntity(this);
		m_tresosDB = null;
		m_dbId = -1;
	}
	
	public ITresosDBFactory dbGetFactory()
	{
        return TresosDBFactory.getInstance();
	}
	
	/**
	 * The owning parent, filled lazily by dbLoadEthTcpIpIcmpProps for persistent entities. Null
	 * means no parent.
	 */
	private IEthTcpIpIcmpProps m_ethTcpIpIcmpProps = null;

	/**
	 * Each setter stores the value, sets its bit in m_validMask and saves at once. For example,
	 * mask 0 becomes 1 here, and a later setTcpIpIcmpV6HopLimit makes it 9.
	 */
	public synchronized void setTcpIpIcmpV6EchoReplyEnabled(boolean tcpIpIcmpV6EchoReplyEnabled) throws TresosDBException
	{
		m_tcpIpIcmpV6EchoReplyEnabled = tcpIpIcmpV6EchoReplyEnabled;
		m_validMask |= 1L << 0;
		dbSave();
	}

	public synchronized boolean getTcpIpIcmpV6EchoReplyEnabled()
	{
		return m_tcpIpIcmpV6EchoReplyEnabled;
	}

	/**
	 * The plain getter returns the field even when it is invalid, which is false for a never-set
	 * boolean. This variant throws instead.
	 */
	public synchronized boolean getValidTcpIpIcmpV6EchoReplyEnabled() throws TresosDBException
	{
		if (!isTcpIpIcmpV6EchoReplyEnabledValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV6EchoReplyEnabled");
		}
		return getTcpIpIcmpV6EchoReplyEnabled();
	}

	public synchronized boolean isTcpIpIcmpV6EchoReplyEnabledValid()
	{
		// Bit 0 (value 1) marks this value as valid. The other values use bits 1 to 4, with masks
		// 2, 4, 8 and 16.
		return (m_validMask & 1L) == 1L;
	}

	public synchronized boolean isTcpIpIcmpV6EchoReplyEnabledOptional()
	{
		return true;
	}

	/**
	 * Clears only the bit and keeps the old field value, which dbSave then writes as SQL NULL. For
	 * example, mask 9 becomes 8.
	 */
	public synchronized void setTcpIpIcmpV6EchoReplyEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 0);
		dbSave();
	}

	public synchronized void setTcpIpIcmpV6EchoReplyAvoidFragmentation(boolean tcpIpIcmpV6EchoReplyAvoidFragmentation) throws TresosDBException
	{
		m_tcpIpIcmpV6EchoReplyAvoidFragmentation = tcpIpIcmpV6EchoReplyAvoidFragmentation;
		m_validMask |= 1L << 1;
		dbSave();
	}

	public synchronized boolean getTcpIpIcmpV6EchoReplyAvoidFragmentation()
	{
		return m_tcpIpIcmpV6EchoReplyAvoidFragmentation;
	}

	public synchronized boolean getValidTcpIpIcmpV6EchoReplyAvoidFragmentation() throws TresosDBException
	{
		if (!isTcpIpIcmpV6EchoReplyAvoidFragmentationValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV6EchoReplyAvoidFragmentation");
		}
		return getTcpIpIcmpV6EchoReplyAvoidFragmentation();
	}

	public synchronized boolean isTcpIpIcmpV6EchoReplyAvoidFragmentationValid()
	{
		return (m_validMask & 2L) == 2L;
	}

	public synchronized boolean isTcpIpIcmpV6EchoReplyAvoidFragmentationOptional()
	{
		return true;
	}

	public synchronized void setTcpIpIcmpV6EchoReplyAvoidFragmentationInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 1);
		dbSave();
	}

	public synchronized void setTcpIpIcmpV6MsgParameterProblemEnabled(boolean tcpIpIcmpV6MsgParameterProblemEnabled) throws TresosDBException
	{
		m_tcpIpIcmpV6MsgParameterProblemEnabled = tcpIpIcmpV6MsgParameterProblemEnabled;
		m_validMask |= 1L << 2;
		dbSave();
	}

	public synchronized boolean getTcpIpIcmpV6MsgParameterProblemEnabled()
	{
		return m_tcpIpIcmpV6MsgParameterProblemEnabled;
	}

	public synchronized boolean getValidTcpIpIcmpV6MsgParameterProblemEnabled() throws TresosDBException
	{
		if (!isTcpIpIcmpV6MsgParameterProblemEnabledValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV6MsgParameterProblemEnabled");
		}
		return getTcpIpIcmpV6MsgParameterProblemEnabled();
	}

	public synchronized boolean isTcpIpIcmpV6MsgParameterProblemEnabledValid()
	{
		return (m_validMask & 4L) == 4L;
	}

	public synchronized boolean isTcpIpIcmpV6MsgParameterProblemEnabledOptional()
	{
		return true;
	}

	public synchronized void setTcpIpIcmpV6MsgParameterProblemEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 2);
		dbSave();
	}

	/**
	 * Any long is accepted; no range is enforced here.
	 */
	public synchronized void setTcpIpIcmpV6HopLimit(long tcpIpIcmpV6HopLimit) throws TresosDBException
	{
		m_tcpIpIcmpV6HopLimit = tcpIpIcmpV6HopLimit;
		m_validMask |= 1L << 3;
		dbSave();
	}

	public synchronized long getTcpIpIcmpV6HopLimit()
	{
		return m_tcpIpIcmpV6HopLimit;
	}

	public synchronized long getValidTcpIpIcmpV6HopLimit() throws TresosDBException
	{
		if (!isTcpIpIcmpV6HopLimitValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV6HopLimit");
		}
		return getTcpIpIcmpV6HopLimit();
	}

	public synchronized boolean isTcpIpIcmpV6HopLimitValid()
	{
		// Bit 3: mask 9 has it set, so the hop limit counts as valid; mask 1 does not.
		return (m_validMask & 8L) == 8L;
	}

	public synchronized boolean isTcpIpIcmpV6HopLimitOptional()
	{
		return true;
	}

	public synchronized void setTcpIpIcmpV6HopLimitInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 3);
		dbSave();
	}

	public synchronized void setTcpIpIcmpV6MsgDestinationUnreachableEnabled(boolean tcpIpIcmpV6MsgDestinationUnreachableEnabled) throws TresosDBException
	{
		m_tcpIpIcmpV6MsgDestinationUnreachableEnabled = tcpIpIcmpV6MsgDestinationUnreachableEnabled;
		m_validMask |= 1L << 4;
		dbSave();
	}

	public synchronized boolean getTcpIpIcmpV6MsgDestinationUnreachableEnabled()
	{
		return m_tcpIpIcmpV6MsgDestinationUnreachableEnabled;
	}

	public synchronized boolean getValidTcpIpIcmpV6MsgDestinationUnreachableEnabled() throws TresosDBException
	{
		if (!isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid())
		{
			throw newInvalidQueryException("TcpIpIcmpV6MsgDestinationUnreachableEnabled");
		}
		return getTcpIpIcmpV6MsgDestinationUnreachableEnabled();
	}

	public synchronized boolean isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid()
	{
		return (m_validMask & 16L) == 16L;
	}

	public synchronized boolean isTcpIpIcmpV6MsgDestinationUnreachableEnabledOptional()
	{
		return true;
	}

	public synchronized void setTcpIpIcmpV6MsgDestinationUnreachableEnabledInvalid() throws TresosDBException
	{
		m_validMask &= ~(1L << 4);
		dbSave();
	}

	protected void setEthTcpIpIcmpProps_(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
	{
		setEthTcpIpIcmpProps(ethTcpIpIcmpProps);
	}
	
	protected EthTcpIpIcmpProps getEthTcpIpIcmpProps_()
	{
		dbLoadEthTcpIpIcmpProps(false);
		return (EthTcpIpIcmpProps)m_ethTcpIpIcmpProps;
	}

	/**
	 * Loads the current link first so that setting the same parent again is a no-op. The parameter
	 * checks run before anything changes.
	 */
	@Override
	public void setEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		dbLoadEthTcpIpIcmpProps(false);
		if (m_ethTcpIpIcmpProps == ethTcpIpIcmpProps)
		{
			return;
		}
		checkSetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
		nonRecursiveSetEthTcpIpIcmpProps(ethTcpIpIcmpProps);
	}

	/**
	 * Keeps both sides of the one-to-one link consistent without calling back into
	 * setEthTcpIpIcmpProps. The old parent loses its back reference, and the new parent's previous
	 * ICMPv6 child is unlinked.
	 */
	public void nonRecursiveSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		dbLoadEthTcpIpIcmpProps(false);
		if (m_ethTcpIpIcmpProps == ethTcpIpIcmpProps)
		{
			return;
		}
		IEthTcpIpIcmpProps old = m_ethTcpIpIcmpProps;
		// The old parent's back reference is cleared first so that it never points at this entity
		// once the link has changed.
		if (old instanceof EthTcpIpIcmpProps)
		{
			((EthTcpIpIcmpProps)old).nonRecursiveSetIcmpV6Props(null);
		}
		// Unlinking to null deletes this entity's row through dbUnsetEthTcpIpIcmpProps, so a
		// persistent instance does not outlive its parent link.
		if (ethTcpIpIcmpProps == null)
		{
			m_ethTcpIpIcmpProps = null;
			dbUnsetEthTcpIpIcmpProps(old);
			dbSetTresosDB(null);
		}
		m_ethTcpIpIcmpProps = ethTcpIpIcmpProps;
		if (m_ethTcpIpIcmpProps != null)
		{
			// A parent holds only one such child. Its current one is unlinked with null, which
			// goes through the deleting branch above for that child.
			if (m_ethTcpIpIcmpProps.getIcmpV6Props() instanceof TcpIpIcmpv6Props)
			{
				((TcpIpIcmpv6Props)m_ethTcpIpIcmpProps.getIcmpV6Props()).nonRecursiveSetEthTcpIpIcmpProps(null);
			}
			if (m_ethTcpIpIcmpProps instanceof EthTcpIpIcmpProps)
			{
				((EthTcpIpIcmpProps)m_ethTcpIpIcmpProps).nonRecursiveSetIcmpV6Props(this);
			}
			// The entity takes on the parent's database binding.
			dbSetTresosDB(m_ethTcpIpIcmpProps.dbGetTresosDB());
			dbSetEthTcpIpIcmpProps(m_ethTcpIpIcmpProps);
		}
	}
	
	/**
	 * Null is always accepted. For an entity bound to a database, one with no current parent is
	 * rejected, and a parent bound to a different database is rejected too.
	 */
	private void checkSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) throws TresosDBException
	{
		if (ethTcpIpIcmpProps == null) return;
		if (dbGetTresosDB() != null)
		{
			if (!modelHasParent())
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot set parent of root entity");
			}
			if (ethTcpIpIcmpProps.dbGetTresosDB() != null)
			{
				if (dbGetTresosDB() != ethTcpIpIcmpProps.dbGetTresosDB())
				{
					throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");
				}
			}
		}
	}
	
	protected void unsetAllEthTcpIpIcmpProps() throws TresosDBException
	{
		this.setEthTcpIpIcmpProps(null);
	}
	
	@Override
	public IEthTcpIpIcmpProps getEthTcpIpIcmpProps() throws TresosDBException
	{
		dbLoadEthTcpIpIcmpProps(false);
		return m_ethTcpIpIcmpProps;
	}

	@Override
	public IEthTcpIpIcmpProps getValidEthTcpIpIcmpProps() throws TresosDBException
	{
		if (!isEthTcpIpIcmpPropsValid())
		{
			throw newInvalidQueryException("EthTcpIpIcmpProps");
		}
		return getEthTcpIpIcmpProps();
	}

	/**
	 * Valid simply means a parent is linked after lazy loading.
	 */
	@Override
	public boolean isEthTcpIpIcmpPropsValid() throws TresosDBException
	{
		dbLoadEthTcpIpIcmpProps(false);
		return m_ethTcpIpIcmpProps != null;
	}

	@Override
	public boolean isEthTcpIpIcmpPropsOptional()
	{
		return true;
	}
	
	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps) 
	throws TresosDBException
	{
		dbSetEthTcpIpIcmpProps(ethTcpIpIcmpProps, DB_SAVE_BOTH);
	}
		
	private void dbSetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, int ref) 
	throws TresosDBException
	{
	}

	/**
	 * Deletes this entity whatever argument is passed; dbDelete is a no-op if the entity has no
	 * row.
	 */
	private void dbUnsetEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps)
	{
		dbDelete();
	}

	/**
	 * One join query fetches the parents of every TcpIpIcmpv6Props row at once and writes the link
	 * into each cached instance. A per-type loaded flag in the cache makes later non-recursive
	 * calls return at once.
	 */
	protected void dbLoadEthTcpIpIcmpProps(boolean recurse)
	throws TresosDBException
	{
		if (!this.dbIsPersistent())
		{
			return;
		}
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				// Key 0 on this type's flag means all parent links have already been resolved.
				if (!recurse && cache.isLoaded(dbGetType(), 0))
				{
					return;
				}
				// These parent columns are what the parent loader reads from each joined row.
				List<String> dbLoadAttributesEthTcpIpIcmpProps = Arrays.asList("category", "uuid", "shortName");
				PreparedStatement query = accessor.getPreparedStatement("TcpIpIcmpv6Props_dbLoadEthTcpIpIcmpProps");
				try
				{
					if (query == null)
					{
						// The join pairs each parent row with the ID of the TcpIpIcmpv6Props row
						// whose link column points to it. That ID is appended as the last column.
						query = accessor.createPreparedStatement("TcpIpIcmpv6Props_dbLoadEthTcpIpIcmpProps", 
								accessor.createSelectIdsFromJoin("SYS2_EthTcpIpIcmpProps", "ID", null,
										"SYS2_TcpIpIcmpv6Props", "ID", "TcpIpIcmpv6Props_EthTcpIpIcmpProps_ID", 
										dbLoadAttributesEthTcpIpIcmpProps.toArray(new String[dbLoadAttributesEthTcpIpIcmpProps.size()])));
					}
					List<Pair<Long, IEthTcpIpIcmpProps>> referencedIds = new ArrayList<Pair<Long, IEthTcpIpIcmpProps>>();
					EthTcpIpIcmpProps.dbClassLoadEthTcpIpIcmpProps(m_tresosDB, query, dbLoadAttributesEthTcpIpIcmpProps, recurse, referencedIds);
					// This entity's link is cleared and set again only if a joined row refers to
					// it, so an entity with no matching row ends with no parent.
					m_ethTcpIpIcmpProps = null;
					boolean isDbClassLoadTcpIpIcmpv6Props = false;
					for (Pair<Long, IEthTcpIpIcmpProps> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();
						ITcpIpIcmpv6Props other = (ITcpIpIcmpv6Props)cache.getEntity(dbGetType(), id);
						// An ID missing from the cache triggers one bulk load of the whole table
						// per call. Later misses in the same loop only look in the cache again.
						if (other == null && !isDbClassLoadTcpIpIcmpv6Props)
						{
							dbClassLoadTcpIpIcmpv6Props(m_tresosDB, false);
							isDbClassLoadTcpIpIcmpv6Props = true;
							other = (ITcpIpIcmpv6Props)cache.getEntity(dbGetType(), id);
						}
						// The field is written directly so that loading does not trigger the
						// linking side effects or saves.
						if (other instanceof TcpIpIcmpv6Props)
						{
							(((TcpIpIcmpv6Props)other)).m_ethTcpIpIcmpProps = referencedId.getLast();

						}
					}
					cache.setLoaded(dbGetType(), 0);
				}
				catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
	}
	
	protected void dbSaveEthTcpIpIcmpProps(int ref) throws TresosDBException
	{
		if (!dbIsPersistent())
		{
			return;
		}
		if (m_ethTcpIpIcmpProps != null)
		{
			dbSetEthTcpIpIcmpProps(m_ethTcpIpIcmpProps, ref);
		}
	}

	/**
	 * Lists three acceptable parent types, though modelGetParent looks only at the
	 * EthTcpIpIcmpProps link.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(new Class[] { IARPackage.class, IAUTOSAR.class, IEthTcpIpIcmpProps.class });
	}

	/**
	 * Returns the linked parent after lazy loading, or null for an unlinked entity.
	 */
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent;
		parent = (IClassEntity) getEthTcpIpIcmpProps();
		if (parent != null)
		{
			return parent;
		}
		return null;
	}
	
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	public IClassEntity newInstance()
	{
		return new TcpIpIcmpv6Props();
	}
	
	/**
	 * This entity never reports a name.
	 */
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	/**
	 * The entity takes no children, so every child query below is empty or throws.
	 */
	public boolean modelAcceptsChilds()
	{
		return false;
	}
	
	public List<String> modelGetChildNames()
	{
		return Collections.emptyList();
	}
	
	public List<IClassEntity> modelGetChilds()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	/**
	 * The switch has no cases, so every name, including a null one, ends in an exception.
	 */
	public void modelAddChild(String name, IClassEntity child)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
	
	public void modelRemoveChild(String name, IClassEntity child)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
	
	public boolean modelIsSingleValueChild(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
    
	public boolean modelIsChildAtpSplitable(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}
    
	public boolean modelIsChildOrdered(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	public Class<?> modelGetChildType(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
        }
	}

	/**
	 * The entity has no association references. Each name-based query below throws for any name.
	 */
	public List<String> modelGetReferenceNames()
	{
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
    }
    
	public boolean modelIsReferenceAtpSplitable(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}
    
	public boolean modelIsReferenceAutosarOrig(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}
    
	public boolean modelIsReferenceOrdered(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
        }
	}

	public void modelAddReference(String name, IClassEntity ref)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	public void modelRemoveReference(String name, IClassEntity ref)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}
	
	public boolean modelIsSingleValueReference(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	public Class<?> modelGetReferenceType(String name)
	{
        switch (name)
        {
        
        default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
        }
	}

	/**
	 * Shared by all instances and built on first use as an unmodifiable list. Its order is the
	 * same as the database column order.
	 */
	private static List<String> s_modelAttributeNames = null;
	
	public List<String> modelGetAttributeNames()
	{
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
				"tcpIpIcmpV6EchoReplyEnabled",
				"tcpIpIcmpV6EchoReplyAvoidFragmentation",
				"tcpIpIcmpV6MsgParameterProblemEnabled",
				"tcpIpIcmpV6HopLimit",
				"tcpIpIcmpV6MsgDestinationUnreachableEnabled");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list for an invalid value and a one-element boxed list for a valid one; an
	 * unknown name throws.
	 */
	@SuppressWarnings("boxing")
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "tcpIpIcmpV6EchoReplyEnabled":
			if (isTcpIpIcmpV6EchoReplyEnabledValid())
			{
				results.add(getTcpIpIcmpV6EchoReplyEnabled());
			}
			break;
		case "tcpIpIcmpV6EchoReplyAvoidFragmentation":
			if (isTcpIpIcmpV6EchoReplyAvoidFragmentationValid())
			{
				results.add(getTcpIpIcmpV6EchoReplyAvoidFragmentation());
			}
			break;
		case "tcpIpIcmpV6MsgParameterProblemEnabled":
			if (isTcpIpIcmpV6MsgParameterProblemEnabledValid())
			{
				results.add(getTcpIpIcmpV6MsgParameterProblemEnabled());
			}
			break;
		case "tcpIpIcmpV6HopLimit":
			if (isTcpIpIcmpV6HopLimitValid())
			{
				results.add(getTcpIpIcmpV6HopLimit());
			}
			break;
		case "tcpIpIcmpV6MsgDestinationUnreachableEnabled":
			if (isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid())
			{
				results.add(getTcpIpIcmpV6MsgDestinationUnreachableEnabled());
			}
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Only valid values are added, with no placeholders. For example, mask 8 yields just
	 * [hopLimit], so positions do not map to fixed attributes.
	 */
	public List<Object> modelGetAttributes()
	{
		List<Object> results = new LinkedList<Object>();
		if (isTcpIpIcmpV6EchoReplyEnabledValid())
		{
			results.add(getTcpIpIcmpV6EchoReplyEnabled());
		}
		if (isTcpIpIcmpV6EchoReplyAvoidFragmentationValid())
		{
			results.add(getTcpIpIcmpV6EchoReplyAvoidFragmentation());
		}
		if (isTcpIpIcmpV6MsgParameterProblemEnabledValid())
		{
			results.add(getTcpIpIcmpV6MsgParameterProblemEnabled());
		}
		if (isTcpIpIcmpV6HopLimitValid())
		{
			results.add(getTcpIpIcmpV6HopLimit());
		}
		if (isTcpIpIcmpV6MsgDestinationUnreachableEnabledValid())
		{
			results.add(getTcpIpIcmpV6MsgDestinationUnreachableEnabled());
		}
		return results;
	}
	
	/**
	 * The value must be a Boolean, or a Long for the hop limit. Any other type fails the cast, and
	 * null fails when unboxed. Each call saves through the setter.
	 */
	@SuppressWarnings("boxing")
	public void modelAddAttribute(String name, Object value)
	{
		switch (name)
		{
		case "tcpIpIcmpV6EchoReplyEnabled":
			setTcpIpIcmpV6EchoReplyEnabled((Boolean) value);
			break;
		case "tcpIpIcmpV6EchoReplyAvoidFragmentation":
			setTcpIpIcmpV6EchoReplyAvoidFragmentation((Boolean) value);
			break;
		case "tcpIpIcmpV6MsgParameterProblemEnabled":
			setTcpIpIcmpV6MsgParameterProblemEnabled((Boolean) value);
			break;
		case "tcpIpIcmpV6HopLimit":
			setTcpIpIcmpV6HopLimit((Long) value);
			break;
		case "tcpIpIcmpV6MsgDestinationUnreachableEnabled":
			setTcpIpIcmpV6MsgDestinationUnreachableEnabled((Boolean) value);
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * The value argument is ignored; the named attribute's valid bit is cleared and the change
	 * saved.
	 */
	public void modelRemoveAttribute(String name, Object value)
	{
		switch (name)
		{
		case "tcpIpIcmpV6EchoReplyEnabled":
			setTcpIpIcmpV6EchoReplyEnabledInvalid();
			break;
		case "tcpIpIcmpV6EchoReplyAvoidFragmentation":
			setTcpIpIcmpV6EchoReplyAvoidFragmentationInvalid();
			break;
		case "tcpIpIcmpV6MsgParameterProblemEnabled":
			setTcpIpIcmpV6MsgParameterProblemEnabledInvalid();
			break;
		case "tcpIpIcmpV6HopLimit":
			setTcpIpIcmpV6HopLimitInvalid();
			break;
		case "tcpIpIcmpV6MsgDestinationUnreachableEnabled":
			setTcpIpIcmpV6MsgDestinationUnreachableEnabledInvalid();
			break;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * All five attributes are single-valued.
	 */
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "tcpIpIcmpV6EchoReplyEnabled":
			return true;
		case "tcpIpIcmpV6EchoReplyAvoidFragmentation":
			return true;
		case "tcpIpIcmpV6MsgParameterProblemEnabled":
			return true;
		case "tcpIpIcmpV6HopLimit":
			return true;
		case "tcpIpIcmpV6MsgDestinationUnreachableEnabled":
			return true;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Reports the primitive types, while modelGetAttribute returns boxed values.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "tcpIpIcmpV6EchoReplyEnabled":
			return boolean.class;
		case "tcpIpIcmpV6EchoReplyAvoidFragmentation":
			return boolean.class;
		case "tcpIpIcmpV6MsgParameterProblemEnabled":
			return boolean.class;
		case "tcpIpIcmpV6HopLimit":
			return long.class;
		case "tcpIpIcmpV6MsgDestinationUnreachableEnabled":
			return boolean.class;
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * Only an AbstractVerifier actually checks the entity. A null or other verifier just adds a
	 * status entry, and only when status is non-null.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		if (verifier instanceof AbstractVerifier)
		{
			((AbstractVerifier)verifier).verifyTcpIpIcmpv6Props(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
			{
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv6Props"));
			}
		}
		else
		{
			if (status != null)
			{
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv6Props"));
			}
		}
	}

	/**
	 * These primitive fields have meaning only while their bit in m_validMask is set.
	 */
	protected boolean m_tcpIpIcmpV6EchoReplyEnabled;
	protected boolean m_tcpIpIcmpV6EchoReplyAvoidFragmentation;
	protected boolean m_tcpIpIcmpV6MsgParameterProblemEnabled;
	protected long m_tcpIpIcmpV6HopLimit;
	protected boolean m_tcpIpIcmpV6MsgDestinationUnreachableEnabled;
	/**
	 * Bits 0 to 4 mark, in attribute-name order, which of the five fields hold a value.
	 */
	private long m_validMask = 0;

	  /**
	   * Custom attribute definitions are looked up by the factory's model type and this entity's
	   * name.
	   */
	  @Override
	  public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "TcpIpIcmpv6Props");
	}
	  
	  @Override
	  public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "TcpIpIcmpv6Props", attributeName);
	}
}
