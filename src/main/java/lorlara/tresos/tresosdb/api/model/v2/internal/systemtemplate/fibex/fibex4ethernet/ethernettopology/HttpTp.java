/*
 * Maps an HTTP transport-protocol configuration onto rows of the shared table
 * SYS2_TransportProtocolConfiguration, marked by a discriminator, with four nullable single-valued
 * attributes and one required TcpTp child. The static dbClassLoadHttpTp methods run a query and
 * turn each row into an object through the persistent entity cache and a reflective constructor,
 * and can then load references. dbLoad copies one row's columns into the fields. Every attribute
 * setter writes its field and calls dbSave, which inserts or updates the row once the object is
 * bound to a TresosDB and has an id. The TcpTp link is stored on the TcpTp's row and is loaded for
 * all HttpTp objects in one pass.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestMethodEnum;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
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
 * m_tresosDB, m_dbId, m_dbLoop and m_customAttributes are not declared here, so they come from the
 * superclass chain; m_dbId below 0 is the marker this class uses for an object that has no row
 * yet.
 */
public class HttpTp
		extends AbstractTransportProtocolConfiguration
		implements IPersistentEntity, IHttpTp, IConstants, IModelElementNames
{
	/**
	 * Creates an object with every attribute unset; newInstance uses it to make fresh instances of
	 * this class.
	 */
	public HttpTp()
	{
		super();
	}

	/**
	 * Reports the model interface rather than this concrete class as the entity type.
	 */
	@Override
	public Class<? extends IEntity> getClassType()
	{
		return IHttpTp.class;
	}

	//
	// This is an object in a database table
	//

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(HttpTp.class);

	//
	// Attributes
	//
	protected String m_contentType;
	/**
	 * Each attribute field uses null for "not set": the is...Valid methods test for null, the
	 * set...Invalid methods store null, and dbSave writes SQL NULL for it.
	 */
	protected String m_protocolVersion;
	protected String m_uri;
	/**
	 * Saved as the enum's toString() text and read back in dbLoad through
	 * RequestMethodEnum.valueOf.
	 */
	protected RequestMethodEnum m_requestMethod;

	//
	// Constructor when queried from the TresosDB
	//
	@Deprecated
	public HttpTp(TresosDB tresosDB, long id)
	{
		// The id and database are bound before dbLoad, which throws if either is missing. The
		// boolean from dbLoad is not checked, so a missing row leaves every attribute null.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load single column attributes
		dbLoad();
	}

	//
	// Constructor when queried from the TresosDB
	//
	@Deprecated
	public HttpTp(TresosDB tresosDB, long id, ResultSet result, List<String> attributes)
	{
		// Used by table class loads. It reads from the current row of result, which the caller has
		// already positioned and still owns, so dbLoad does not close it.
		m_tresosDB = tresosDB;
		m_dbId = id;

		// load single column attributes
		dbLoad(result, attributes);
	}

	/**
	 * Returns early when already bound to this database; otherwise it rebinds through the
	 * superclass and then the TcpTp child, so the required child moves along with this object.
	 */
	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		if (m_tresosDB == tresosDB)
		{
			return;
		}

		super.dbSetTresosDB(tresosDB);

		// Required container
		if (m_tcpTpConfig != null)
		{
			((AbstractARObject) m_tcpTpConfig).dbSetTresosDB(tresosDB);
		}

	}

	//
	// db query on class level
	//
	public static LinkedHashSet<IHttpTp> dbClassLoadHttpTp(TresosDB tresosDB, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor;
		accessor = tresosDB.getDatabaseAccessor();

		// The statement is cached on the accessor under its name and is built only on the first
		// call. Any row whose discriminator maps to a class not assignable to IHttpTp is skipped
		// later in dbClassLoadCreateClassHttpTp.
		PreparedStatement selectIds = accessor.getPreparedStatement("HttpTp_selectIds");
		if (selectIds == null)
		{
			// SYS2_TransportProtocolConfiguration is the table for the base class TransportProtocolConfiguration
			selectIds = accessor.createPreparedStatement(
					"HttpTp_selectIds",
					accessor.createSelectIds(
							"SYS2_TransportProtocolConfiguration",
							"ID", // Id Column
							"TransportProtocolConfiguration_Type", // Class Discriminator Column
							null));
		}

		// With null attributes, each object not already cached loads itself through the
		// two-argument constructor, which costs one extra query per row.
		return dbClassLoadHttpTp(tresosDB, selectIds, null, recurse);
	}

	//
	// Classwide query in database
	//
	public static IHttpTp dbClassLoadHttpTp(TresosDB tresosDB, long id, boolean recurse)
			throws TresosDBException
	{
		DatabaseAccessor accessor;
		accessor = tresosDB.getDatabaseAccessor();

		// Unlike the other statements, this one goes through createPreparedStatement on every call
		// without asking getPreparedStatement first. Parameter 1 is the id.
		PreparedStatement selectClassById = accessor.createPreparedStatement(
				"HttpTp_selectClassById",
				// SYS2_TransportProtocolConfiguration is the table for the base class TransportProtocolConfiguration
				accessor.createSelectRowById(
						"SYS2_TransportProtocolConfiguration",
						"ID", // Id Column
						"TransportProtocolConfiguration_Type", // Class Discriminator Column
						null));

		try
		{
			selectClassById.setLong(1, id);
		} catch (SQLException e)
		{
			// A failure to bind the id is queued on the TresosDB instead of thrown, and the caller
			// gets null.
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IHttpTp> loadedClasses = dbClassLoadHttpTp(
				tresosDB, selectClassById, null, recurse);
		// The first element of the set is the answer; an empty or null set gives null.
		return loadedClasses != null && loadedClasses.size() > 0 ? loadedClasses.iterator().next() : null;
	}

	//
	// Base of class queries in database
	//
	public static LinkedHashSet<IHttpTp> dbClassLoadHttpTp(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse)
	{
		// Same as the five-argument form, but no reference ids are collected.
		return dbClassLoadHttpTp(tresosDB, statement, attributes, recurse, null);
	}

	//
	// Base of class queries in database
	//
	public static LinkedHashSet<IHttpTp> dbClassLoadHttpTp(
			TresosDB tresosDB,
			PreparedStatement statement,
			List<String> attributes,
			boolean recurse,
			List<Pair<Long, IHttpTp>> referingIds)
	{
		// The returned set keeps row order and is empty rather than null on any query failure;
		// errors are queued on the TresosDB rather than thrown.
		LinkedHashSet<IHttpTp> classes = new LinkedHashSet<IHttpTp>();
		try
		{
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
			// Other code that synchronizes on the same accessor cannot run while this result set
			// is open and being read.
			synchronized (accessor)
			{
				ResultSet result = null;
				try
				{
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
				// The column count is needed only when reference ids are collected, because the
				// referring id is read from the last column. For example, with 10 columns,
				// result.getLong(10) is paired with the object.
				int columns = referingIds != null ? result.getMetaData().getColumnCount() : -1;
				while (result.next())
				{
					// A null object means the row's type is outside IHttpTp or the row could not
					// be read; it is skipped and no reference pair is recorded for it.
					IHttpTp o = dbClassLoadCreateClassHttpTp(tresosDB, result, attributes);
					if (o == null)
					{
						continue;
					}
					classes.add(o);
					if (referingIds != null)
					{
						// Load reference IDs if any required. The id is required to determine the object
						// to which this reference link belongs, if the link is changed to another object,
						// that object needs to be found using the ID of that object.
						// usually last field in ResultSet if any is required to be read
						referingIds.add(
								new Pair<Long, IHttpTp>(
										new Long(result.getLong(columns)),
										o));
					}
				}
				result.close();
			}

			// References are loaded after the synchronized block, once every row is in the set, so
			// each dbLoadReferenced call runs its own queries.
			if (recurse) // recurse referenced
			{
				for (IHttpTp o : classes)
				{
					((IPersistentEntity) o).dbLoadReferenced();
				}
			}
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}

	//
	// Create object from query result
	//
	private static IHttpTp dbClassLoadCreateClassHttpTp(
			TresosDB tresosDB, ResultSet result, List<String> attributes)
			throws TresosDBException
	{
		try
		{
			// Every statement passed to the class loads must return the row id in column 1 and the
			// discriminator in column 2.
			long id = result.getLong(1);
			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

			String discriminator = result.getString(2);
			// The factory maps the discriminator text to a class. A subclass of HttpTp passes the
			// check, so the object built below may be of that subclass.
			Class<?> type = tresosDB.getFactory().getClass(discriminator);
			if (type == null || !IHttpTp.class.isAssignableFrom(type))
			{
				return null;
			}

			// The cache is keyed by the base class AbstractTransportProtocolConfiguration and the
			// id, so an object already loaded through any transport-protocol query is reused with
			// its in-memory state.
			IHttpTp o = (IHttpTp) accessor.getPersistentEntityCache().getEntity(
					AbstractTransportProtocolConfiguration.class, id);

			if (o == null)
			{
				try
				{
					// Picks the constructor by the same rule as dbLoad: without an attribute list
					// the new object runs its own query, and with one it reads the current row of
					// result.
					if (attributes == null)
					{
						// class load
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class);
						o = (IHttpTp) c.newInstance(tresosDB, id);
					} else
					{
						// table class load
						Constructor<?> c = type.getConstructor(TresosDB.class, long.class, ResultSet.class, List.class);
						o = (IHttpTp) c.newInstance(tresosDB, id, result, attributes);
					}

					// Registered right after construction, so later loads of the same id return
					// this instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity) o);
				} catch (Exception e) /* NOPMD catch all exceptions */
				{
					// Any reflection failure, including a mapped class without a public
					// constructor of this signature, becomes an unchecked IllegalStateException
					// that escapes the class load.
					throw new IllegalStateException("Cannot access class " + type.getName() + ": " + e.getMessage(), e);
				}
			}

			return o;
		} catch (SQLException e)
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}

	//
	// load class data from db
	//
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing no result set forces dbLoad to run its own query.
		return dbLoad(null, null);
	}

	//
	// load class data from db
	//
	public boolean dbLoad(ResultSet result, List<String> attributes/*
																	 * NOPMD
																	 * long
																	 * methods
																	 */)
			throws TresosDBException
	{
		// A missing id or database throws. Query and read failures are queued on the TresosDB and
		// make the method return false.
		if (m_dbId < 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");
		}

		if (m_tresosDB == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");
		}

		DatabaseAccessor accessor;
		accessor = m_tresosDB.getDatabaseAccessor();
		synchronized (accessor)
		{
			// use pre-loaded attributes
			// or do an own attribute query
			boolean ownQuery = false;
			// A caller may pass a positioned row together with its attribute order. If either is
			// missing, this method queries the four attributes itself and closes that result set
			// itself.
			if (result == null || attributes == null)
			{
				ownQuery = true;
				PreparedStatement stmnt = accessor.getPreparedStatement("HttpTp_selectClassSingleAttributes");
				String[] attrs =
						{
								"contentType",
								"protocolVersion",
								"uri",
								"requestMethod"
						};
				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement(
								"HttpTp_selectClassSingleAttributes",
								// SYS2_TransportProtocolConfiguration is the table for the base class TransportProtocolConfiguration
								accessor.createSelectRowById(
										"SYS2_TransportProtocolConfiguration",
										"ID", // Id Column
										"TransportProtocolConfiguration_Type", // Class Discriminator Column
										attrs));
					}
					// This order fixes the column positions read below: contentType,
					// protocolVersion, uri, requestMethod.
					attributes = Arrays.asList(attrs);

					// set parameters
					stmnt.setLong(1, m_dbId);

					// execute query
					result = accessor.executeQuery(stmnt);
					// this has to be called to actually move to the first result
					if (result == null || !result.next())
					{
						return false; // Object with id does not exist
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

			// Check right discriminator
			try
			{
				String discriminator = result.getString(2);
				// DB_DISCRIMINATOR_VALUE comes from the factory singleton when the class is
				// initialized. A row carrying any other text, including that of a subclass, is
				// rejected with INVALID_TYPE, and the fields keep their previous values.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminator))
				{
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(
									this.getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} catch (SQLException e)
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}

			try
			{
				// While m_dbLoop is true, each setter's dbSave call returns at once, so copying
				// loaded values into the fields does not write them back to the row. The finally
				// block clears the flag even when a read fails.
				m_dbLoop = true;
				//
				// get single attributes from query result
				//
				int idx = attributes.indexOf("contentType") + 3; // + 3 is offset for id, discriminator and parent id
				// Worked example with the method's own query: indexOf("contentType") is 0, so
				// column 3 is read, and requestMethod at index 3 is read from column 6. A name
				// missing from a caller's list gives indexOf -1 and so column 2.
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setContentType(result.getString(idx));
				} else
				{
					setContentTypeInvalid();
				}

				idx = attributes.indexOf("protocolVersion") + 3; // + 3 is offset for id, discriminator and parent id
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setProtocolVersion(result.getString(idx));
				} else
				{
					setProtocolVersionInvalid();
				}

				idx = attributes.indexOf("uri") + 3; // + 3 is offset for id, discriminator and parent id
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					setUri(result.getString(idx));
				} else
				{
					setUriInvalid();
				}

				idx = attributes.indexOf("requestMethod") + 3; // + 3 is offset for id, discriminator and parent id
				if (result.getMetaData().getColumnType(idx) != Types.NULL)
				{
					// valueOf expects the text that dbSave wrote through toString(). Text that
					// matches no constant name makes it throw IllegalArgumentException, which the
					// SQLException handler here does not catch.
					setRequestMethod(RequestMethodEnum.valueOf(result.getString(idx)));
				} else
				{
					setRequestMethodInvalid();
				}

				// cleanup, if own query
				// if result is passed by class loading or other settings,
				// cleanup has to be done there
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

			// This is reached only after a successful read; every failed load returns earlier and
			// leaves m_customAttributes as it was.
			m_customAttributes = null;

			return true;
		}
	}

	//
	// load referenced object
	//
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Passing false lets dbLoadTcpTpConfig skip its query when the cache already marks the
		// links as loaded.
		dbLoadApplicationEndpoint(false);
		dbLoadTcpTpConfig(false);

	}

	/**
	 * Each attribute setter calls this method. It writes only an object that is bound and has an
	 * id, so a new object stays in memory until dbSave(TresosDB) inserts it.
	 */
	@Override
	public void dbSave() throws TresosDBException
	{
		// If not a new object we update object recursively
		if (m_tresosDB != null && m_dbId >= 0)
		{
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	@Override
	public void dbSave(TresosDB tresosDB) throws TresosDBException
	{
		// Saving into a given database writes both the row and its associations.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs/* NOPMD long methods */)
			throws TresosDBException
	{
		// Returns while dbLoad is copying values into the fields, so loading never triggers an
		// update.
		if (m_dbLoop)
		{
			return;
		}

		// An object that already has an id in one TresosDB cannot be saved into another. A new
		// object, with a negative id, may be bound to any database.
		if (tresosDB != null && m_tresosDB != null &&
				tresosDB != m_tresosDB &&
				m_dbId >= 0)
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs must share at least one bit with DB_SAVE_BOTH; a value of 0 throws.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");
		}

		// In case we already exist and a only referenced objects
		// get saved we return.
		if (tresosDB != null && m_dbId >= 0)
		{
			// Saving an already persistent object into a named database with any mode other than
			// DB_SAVE_ASSOCIATIONS does nothing. dbSave() passes a null database, skips this check
			// and so updates the row.
			if (refs != DB_SAVE_ASSOCIATIONS)
			{
				return;
			}
		}

		// From here on, tresosDB is the database in use and this object is bound to it, even if a
		// later step fails.
		if (tresosDB == null)
		{
			tresosDB = m_tresosDB;
		} else
		{
			m_tresosDB = tresosDB;
		}

		// A parent that exists must belong to the same database; an object without a parent passes
		// this check.
		IEntity parentEntity = (IEntity) modelGetParent();
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
		{
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");
		}

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();
		// A transaction is opened only when none is running, and only that transaction is
		// committed here. Any return or exception before the commit makes the finally block roll
		// it back; for example, an insert that changes 0 rows leaves nothing written.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}

			// we are not in the first level add,
			// so in any case we are not new
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				// The association pass needs an existing row. It then saves the child link in the
				// same mode.
				if (m_dbId < 0)
				{
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");
				}

				dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
				dbSaveTcpTpConfig(DB_SAVE_ASSOCIATIONS);

			} else
			{
				// A negative id means there is no row yet, so one is inserted; otherwise the
				// existing row is updated.
				if (m_dbId < 0)
				{
					//
					// Add a new row to the table SYS2_TransportProtocolConfiguration
					//
					PreparedStatement insertSingleAttributes = accessor
							.getPreparedStatement("HttpTp_insertSingleAttributes");
					try
					{
						if (insertSingleAttributes == null)
						{
							//
							// Add table row
							//
							insertSingleAttributes = accessor.createPreparedStatement(
									"HttpTp_insertSingleAttributes",
									accessor.createInsertRow(
											// SYS2_TransportProtocolConfiguration is the table for the base class
											// TransportProtocolConfiguration
											"SYS2_TransportProtocolConfiguration",
											"TransportProtocolConfiguration_Type", // Class Discriminator Column
											new String[]
											{ "contentType", "protocolVersion", "uri", "requestMethod" } // column
											// names
									));
						}

						//
						// set created table row params
						//
						// Set class discriminator column
						insertSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// Parameter 1 is the discriminator and parameters 2 to 5 are the four
						// attributes in the order named above. An attribute that is not valid is
						// written as SQL NULL typed VARCHAR.
						if (isContentTypeValid())
						{
							insertSingleAttributes.setString(2, getContentType());
						} else
						{
							insertSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isProtocolVersionValid())
						{
							insertSingleAttributes.setString(3, getProtocolVersion());
						} else
						{
							insertSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUriValid())
						{
							insertSingleAttributes.setString(4, getUri());
						} else
						{
							insertSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isRequestMethodValid())
						{
							insertSingleAttributes.setString(5, getRequestMethod().toString());
						} else
						{
							insertSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// Execute update. If modifying exactly one row,
						// then the entity was inserted and the ID can be
						// queried.
						if (accessor.executeUpdate(insertSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
											"Failed to add " + this.getClass().getSimpleName() + " to database"));
							return;
						}
						// The id is read only after exactly one row was inserted. It is set before
						// the custom attributes, the cache entry and the child link are saved,
						// because dbSetTcpTpConfig writes this id into the child's row. If the
						// insert fails, m_dbId stays negative and the object still counts as new.
						m_dbId = accessor.queryId();
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}

					//
					// Save custom (tresos) attributes
					//
					dbSaveCustomAttributes();

					// add new object to cache
					accessor.getPersistentEntityCache().addEntity(this);

					// update required references
					dbSaveTcpTpConfig(DB_SAVE_ENTITY);

					// With DB_SAVE_BOTH, the association pass runs directly after the insert and
					// the child's entity save.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveApplicationEndpoint(DB_SAVE_ASSOCIATIONS);
						dbSaveTcpTpConfig(DB_SAVE_ASSOCIATIONS);
					}
				} else
				{
					//
					// Update row in table SYS2_TransportProtocolConfiguration
					//
					PreparedStatement updateSingleAttributes = accessor
							.getPreparedStatement("HttpTp_updateSingleAttributes");
					try
					{

						if (updateSingleAttributes == null)
						{
							updateSingleAttributes = accessor.createPreparedStatement(
									"HttpTp_updateSingleAttributes",
									accessor.createUpdateRow(
											// SYS2_TransportProtocolConfiguration is the table for the base class
											// TransportProtocolConfiguration
											"SYS2_TransportProtocolConfiguration",
											"ID", // Id Column
											"TransportProtocolConfiguration_Type", // Class Discriminator Column
											new String[]
											{ "contentType", "protocolVersion", "uri", "requestMethod" } // column
											// names
									));
						}

						//
						// set modified table row params
						//
						// Set class discriminator column
						updateSingleAttributes.setString(1, DB_DISCRIMINATOR_VALUE);

						// Parameters match the insert, with parameter 6 as the id of the row to
						// change. This path writes only this row's columns; associations are not
						// saved here.
						if (isContentTypeValid())
						{
							updateSingleAttributes.setString(2, getContentType());
						} else
						{
							updateSingleAttributes.setNull(2, Types.VARCHAR);
						}

						if (isProtocolVersionValid())
						{
							updateSingleAttributes.setString(3, getProtocolVersion());
						} else
						{
							updateSingleAttributes.setNull(3, Types.VARCHAR);
						}

						if (isUriValid())
						{
							updateSingleAttributes.setString(4, getUri());
						} else
						{
							updateSingleAttributes.setNull(4, Types.VARCHAR);
						}

						if (isRequestMethodValid())
						{
							updateSingleAttributes.setString(5, getRequestMethod().toString());
						} else
						{
							updateSingleAttributes.setNull(5, Types.VARCHAR);
						}

						// set the Id identifying the row to update
						updateSingleAttributes.setLong(6, m_dbId);

						// A count other than exactly one, such as 0 when the row no longer exists,
						// is queued as an error, and the transaction opened here is rolled back.
						if (accessor.executeUpdate(updateSingleAttributes) != 1)
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
											"Failed to update row " + m_dbId + " of SYS2_TransportProtocolConfiguration"));
							return;
						}
					} catch (TresosDBException e)
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					}
				}
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}
	}

	//
	// delete class data from db
	//
	@Override
	public void dbDelete() throws TresosDBException
	{
		// an object not existing in database cannot be deleted
		if (!dbIsPersistent())
		{
			// An object that was never saved, or was already deleted, is left untouched.
			return;
		}

		// First we have to tackle containers that have an 0..1
		// association to this class
		unsetAllTcpTpConfig();
		// Both links are cleared through the setters, so the object on the other side of each link
		// is updated too; the child is unlinked before the parent endpoint.
		unsetAllApplicationEndpoint();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
		{
			return;
		}
		// Remove custom attributes
		dbDeleteCustomAttributes();

		//
		// Remove row in table SYS2_TransportProtocolConfiguration
		//
		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		// Uses the same transaction pattern as dbSave: begin and commit only when no transaction
		// is open, and roll back in finally if that transaction is still open.
		boolean hasTransaction = accessor.hasTransaction();
		try
		{
			if (!hasTransaction)
			{
				accessor.beginTransaction();
			}
			try
			{
				// get delete statement from database accessor
				PreparedStatement removeSingleAttributes =
						accessor.getPreparedStatement("HttpTp_removeSingleAttributes");
				if (removeSingleAttributes == null)
				{
					removeSingleAttributes = accessor.createPreparedStatement(
							"HttpTp_removeSingleAttributes",
							accessor.deleteRowById(
									// SYS2_TransportProtocolConfiguration is the table for the base class TransportProtocolConfiguration
									"SYS2_TransportProtocolConfiguration",
									"ID" // Id Column
							));
				}

				// set params for delete statement
				removeSingleAttributes.setLong(1, m_dbId);

				// execute update
				accessor.executeUpdate(removeSingleAttributes);

			} catch (TresosDBException e)
			{
				// The error is queued and the flow goes on to the commit below; the number of
				// deleted rows is not checked.
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			if (!hasTransaction)
			{
				accessor.commitTransaction();
			}
		} catch (SQLException e)
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		} finally
		{
			if (!hasTransaction && accessor.hasTransaction())
			{
				accessor.rollbackTransaction();
			}
		}

		// remove object from cache
		accessor.getPersistentEntityCache().removeEntity(this);

		// release object binding
		m_tresosDB = null;
		// With the binding cleared and the id at -1, the object counts as new again, so a later
		// dbSave(TresosDB) would insert a fresh row.
		m_dbId = -1;
	}

	//
	// Get the corresponding tresosdb factory
	//
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance returns the same factory singleton.
		return TresosDBFactory.getInstance();
	}

	//
	// Attributes
	//
	// Single attribute
	@Override
	public synchronized void setContentType(String contentType) throws TresosDBException
	{
		// Each setter holds this object's lock while writing the field and running dbSave(); on an
		// unbound object only the field changes. Passing null has the same effect as
		// setContentTypeInvalid.
		m_contentType = contentType;
		dbSave();
	}

	@Override
	public synchronized String getContentType()
	{
		return m_contentType;
	}

	@Override
	public synchronized String getValidContentType() throws TresosDBException
	{
		if (!isContentTypeValid())
		{
			// Throws instead of returning null when the attribute is not set; the other getValid
			// methods follow the same pattern.
			throw newInvalidQueryException("ContentType");
		}
		return getContentType();
	}

	@Override
	public synchronized boolean isContentTypeValid()
	{
		return m_contentType != null;
	}

	@Override
	public synchronized boolean isContentTypeOptional()
	{
		// contentType may be left unset.
		return true;
	}

	@Override
	public synchronized void setContentTypeInvalid() throws TresosDBException
	{
		m_contentType = null;
		dbSave();
	}

	// Single attribute
	@Override
	public synchronized void setProtocolVersion(String protocolVersion) throws TresosDBException
	{
		m_protocolVersion = protocolVersion;
		dbSave();
	}

	@Override
	public synchronized String getProtocolVersion()
	{
		return m_protocolVersion;
	}

	@Override
	public synchronized String getValidProtocolVersion() throws TresosDBException
	{
		if (!isProtocolVersionValid())
		{
			throw newInvalidQueryException("ProtocolVersion");
		}
		return getProtocolVersion();
	}

	@Override
	public synchronized boolean isProtocolVersionValid()
	{
		return m_protocolVersion != null;
	}

	@Override
	public synchronized boolean isProtocolVersionOptional()
	{
		// protocolVersion is the only one of the four attributes reported as not optional. The
		// setters still accept null, and dbSave stores it as SQL NULL.
		return false;
	}

	@Override
	public synchronized void setProtocolVersionInvalid() throws TresosDBException
	{
		m_protocolVersion = null;
		dbSave();
	}

	// Single attribute
	@Override
	public synchronized void setUri(String uri) throws TresosDBException
	{
		m_uri = uri;
		dbSave();
	}

	@Override
	public synchronized String getUri()
	{
		return m_uri;
	}

	@Override
	public synchronized String getValidUri() throws TresosDBException
	{
		if (!isUriValid())
		{
			throw newInvalidQueryException("Uri");
		}
		return getUri();
	}

	@Override
	public synchronized boolean isUriValid()
	{
		return m_uri != null;
	}

	@Override
	public synchronized boolean isUriOptional()
	{
		return true;
	}

	@Override
	public synchronized void setUriInvalid() throws TresosDBException
	{
		m_uri = null;
		dbSave();
	}

	// Single attribute
	@Override
	public synchronized void setRequestMethod(RequestMethodEnum requestMethod) throws TresosDBException
	{
		m_requestMethod = requestMethod;
		dbSave();
	}

	@Override
	public synchronized RequestMethodEnum getRequestMethod()
	{
		return m_requestMethod;
	}

	@Override
	public synchronized RequestMethodEnum getValidRequestMethod() throws TresosDBException
	{
		if (!isRequestMethodValid())
		{
			throw newInvalidQueryException("RequestMethod");
		}
		return getRequestMethod();
	}

	@Override
	public synchronized boolean isRequestMethodValid()
	{
		return m_requestMethod != null;
	}

	@Override
	public synchronized boolean isRequestMethodOptional()
	{
		return true;
	}

	@Override
	public synchronized void setRequestMethodInvalid() throws TresosDBException
	{
		m_requestMethod = null;
		dbSave();
	}

	//
	// reference
	//
	private ITcpTp m_tcpTpConfig = null;

	/**
	 * These give subclasses access to the link. The getter loads the link first and casts the
	 * child to the concrete TcpTp class.
	 */
	protected void setTcpTpConfig_(ITcpTp tcpTpConfig)
	{
		setTcpTpConfig(tcpTpConfig);
	}

	protected TcpTp getTcpTpConfig_()
	{
		dbLoadTcpTpConfig(false);
		return (TcpTp) m_tcpTpConfig;
	}

	/**
	 * Loads the current link first, so the equality test compares against the stored child rather
	 * than a not-yet-loaded null. The change itself is delegated to the TcpTp side; in this class
	 * the field is written only by nonRecursiveSetTcpTpConfig and dbLoadTcpTpConfig.
	 */
	@Override
	public void setTcpTpConfig(ITcpTp tcpTpConfig) throws TresosDBException
	{
		// maintain doubly linked lists
		dbLoadTcpTpConfig(false);
		if (m_tcpTpConfig == tcpTpConfig)
		{
			return;
		}

		checkSetTcpTpConfig(tcpTpConfig);

		// Clearing goes through the old child and setting goes through the new one; both calls
		// cast to the concrete TcpTp class.
		if (tcpTpConfig == null)
		{
			((TcpTp) m_tcpTpConfig).nonRecursiveSetHttpTp(null);
		} else
		{
			((TcpTp) tcpTpConfig).nonRecursiveSetHttpTp(this);
		}
	}

	/**
	 * Updates only this end of the link. A non-null child also has the link persisted when this
	 * object is persistent; setting null changes only the field here.
	 */
	public void nonRecursiveSetTcpTpConfig(ITcpTp tcpTpConfig) throws TresosDBException
	{
		dbLoadTcpTpConfig(false);
		// maintain doubly linked lists
		if (m_tcpTpConfig == tcpTpConfig)
		{
			return;
		}

		// set other value
		m_tcpTpConfig = tcpTpConfig;

		if (m_tcpTpConfig != null)
		{
			dbSetTcpTpConfig(m_tcpTpConfig);
		}
	}

	/**
	 * null is always allowed. A child that is bound to a database but has no parent is a root
	 * entity and is refused, as is a child bound to a different database; an unbound object on
	 * either side passes.
	 */
	private void checkSetTcpTpConfig(ITcpTp tcpTpConfig) throws TresosDBException
	{
		if (tcpTpConfig == null)
		{
			return;
		}

		IClassEntity parent = ((IClassEntity) tcpTpConfig).modelGetParent();
		if (tcpTpConfig.dbGetTresosDB() != null &&
				parent == null)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add root entity as child");
		}

		if (dbGetTresosDB() != null &&
				tcpTpConfig.dbGetTresosDB() != null &&
				dbGetTresosDB() != tcpTpConfig.dbGetTresosDB())
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Cannot add reference to entity in another TresosDB");
		}
	}

	/**
	 * dbDelete uses this to drop the required child before the row is removed.
	 */
	protected void unsetAllTcpTpConfig() throws TresosDBException
	{
		setTcpTpConfig(null);
	}

	@Override
	public ITcpTp getTcpTpConfig() throws TresosDBException
	{
		dbLoadTcpTpConfig(false);
		return m_tcpTpConfig;
	}

	@Override
	public ITcpTp getValidTcpTpConfig() throws TresosDBException
	{
		if (!isTcpTpConfigValid())
		{
			throw newInvalidQueryException("TcpTpConfig");
		}
		return getTcpTpConfig();
	}

	@Override
	public boolean isTcpTpConfigValid() throws TresosDBException
	{
		dbLoadTcpTpConfig(false);
		return m_tcpTpConfig != null;
	}

	@Override
	public boolean isTcpTpConfigOptional()
	{
		// The child is required; isTcpTpConfigValid reports whether one is set.
		return false;
	}

	/**
	 * In the default mode, a new child is saved with its associations before the link is written.
	 */
	private void dbSetTcpTpConfig(ITcpTp tcpTpConfig) throws TresosDBException
	{
		dbSetTcpTpConfig(tcpTpConfig, DB_SAVE_BOTH);
	}

	/**
	 * Acts only when this object is persistent; otherwise the link exists in memory until the
	 * insert in dbSave calls dbSaveTcpTpConfig. A new child is first saved into this database so
	 * it has an id, and an existing child is saved again only in the association pass.
	 */
	private void dbSetTcpTpConfig(ITcpTp tcpTpConfig, int ref) throws TresosDBException
	{
		// If we are persistent
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			synchronized (accessor)
			{
				// If other object is not persistent, we make it persistent.
				// If it is persistent, we update it.
				if (!tcpTpConfig.dbIsPersistent())
				{
					((IPersistentEntity) tcpTpConfig).dbSave(m_tresosDB, ref);

				} else if (ref == DB_SAVE_ASSOCIATIONS)
				{
					((IPersistentEntity) tcpTpConfig).dbSave(m_tresosDB, ref);
				}

				// Following the layout of the update in dbSave, the attribute column comes first
				// and the id last. The child's row, with ID otherId, therefore gets
				// TcpTp_HttpTp_ID set to this object's id, which is the column dbLoadTcpTpConfig
				// reads the link from.
				long otherId = tcpTpConfig.dbGetId();
				PreparedStatement query =
						accessor.getPreparedStatement("HttpTp_dbSetTcpTpConfig");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"HttpTp_dbSetTcpTpConfig",
								accessor.createUpdateRow(
										// SYS2_TransportProtocolConfiguration is the table for this class
										"SYS2_TransportProtocolConfiguration",
										"ID", // Id Column
										null, // No Class Discriminator Column
										new String[] { "TcpTp_HttpTp_ID" }));
					}
					// set parameters
					query.setLong(1, m_dbId);
					query.setLong(2, otherId);
					// execute query
					dbExecuteUpdate(query);
				} catch (SQLException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Loads the child links of all HttpTp objects at once and records this in the cache under
	 * dbGetType() and index 1, so later calls return at once unless recurse is true. A
	 * non-persistent object skips the query entirely.
	 */
	protected void dbLoadTcpTpConfig(boolean recurse)
	{
		if (dbIsPersistent())
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();
			synchronized (accessor)
			{
				if (!recurse && cache.isLoaded(dbGetType(), 1))
				{
					return;
				}
				// required down reference, get it from the db
				List<String> dbLoadAttributesTcpTpConfig =
						Arrays.asList(
								// Attributes part of the referenced TcpTp table
								new String[] { "keepAlives",
										"naglesAlgorithm",
										"keepAliveInterval",
										"keepAliveProbesMax",
										"keepAliveTime",
										"receiveWindowMin",
										"tcpRetransmissionTimeout" });
				// The statement selects TcpTp rows with these attribute columns. dbClassLoadTcpTp
				// pairs each TcpTp with the id read from the last column, which the statement
				// takes from TcpTp_HttpTp_ID.
				PreparedStatement query = accessor.getPreparedStatement("HttpTp_dbLoadTcpTpConfig");
				try
				{
					if (query == null)
					{
						query = accessor.createPreparedStatement(
								"HttpTp_dbLoadTcpTpConfig",
								accessor.createSelectRow(
										// SYS2_TransportProtocolConfiguration is the table for the base class
										// TransportProtocolConfiguration
										"SYS2_TransportProtocolConfiguration",
										"ID", // Id Column
										"TransportProtocolConfiguration_Type", // Discriminator Column
										"TcpTp_HttpTp_ID", // This Id Column
										dbLoadAttributesTcpTpConfig
												.toArray(new String[dbLoadAttributesTcpTpConfig.size()])));
					}

					List<Pair<Long, ITcpTp>> referencedIds = new ArrayList<Pair<Long, ITcpTp>>();

					// execute query
					TcpTp.dbClassLoadTcpTp(
							m_tresosDB, query, dbLoadAttributesTcpTpConfig, recurse, referencedIds);

					// Cleared first, so that if no row refers to this object it ends with no child
					// rather than a stale one. Other HttpTp objects are overwritten only when a
					// row refers to them.
					m_tcpTpConfig = null;
					boolean isDbClassLoadHttpTp = false;
					for (Pair<Long, ITcpTp> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						// Worked case: rows refer to HttpTp ids 5 and 7, and 7 is not cached. The
						// first miss loads every HttpTp row once, the flag prevents a second full
						// load, and 7 is then found. The field is written directly on the owner,
						// so no setter or save runs.
						IHttpTp other = (IHttpTp) cache.getEntity(dbGetType(), id);
						// Check if the requested object is in the cache already
						if (other == null && !isDbClassLoadHttpTp)
						{
							// otherwise we load all objects and look again
							// in the cache
							dbClassLoadHttpTp(m_tresosDB, false);
							isDbClassLoadHttpTp = true;
							other = (IHttpTp) cache.getEntity(dbGetType(), id);
						}

						// Set the found object or link entity
						if (other instanceof HttpTp)
						{
							((HttpTp) other).m_tcpTpConfig = referencedId.getLast();
						}
					}

					// Set only after the loop finishes. A TresosDBException before this point
					// leaves the flag unset, so the next call queries again.
					cache.setLoaded(dbGetType(), 1);
				} catch (TresosDBException e)
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}
	}

	/**
	 * Writes the link only when this object is persistent and a child is set; a cleared link
	 * writes nothing here.
	 */
	protected void dbSaveTcpTpConfig(int ref) throws TresosDBException
	{
		if (dbIsPersistent() && m_tcpTpConfig != null)
		{
			dbSetTcpTpConfig(m_tcpTpConfig, ref);
		}
	}

	/**
	 * Lists the seven types this class reports as possible parent types; a new list is built on
	 * every call.
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		return Arrays.asList(
				IARPackage.class,
				IAUTOSAR.class,
				IApplicationEndpoint.class,
				ICommunicationCluster.class,
				IEthernetPhysicalChannel.class,
				ISoAdConfig.class,
				ISocketAddress.class);
	}

	// Model interface
	@Override
	public IClassEntity modelGetParent()
	{
		IClassEntity parent = null;

		// The parent is the application endpoint only; with none set, the object has no parent.
		parent = (IClassEntity) getApplicationEndpoint();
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
		return new HttpTp();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Names the entity only when it is the current child; any other entity, including a
		// different TcpTp, gives null.
		if (entity instanceof ITcpTp && getTcpTpConfig() == entity)
		{
			return "tcpTpConfig";
		}

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// Built on the first call and then shared by all instances as an unmodifiable list.
		if (s_modelChildNames == null)
		{
			List<String> modelChildNames = Arrays.asList(
					"tcpTpConfig");
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}

		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// Holds zero or one element, since the only child slot takes a single TcpTp.
		List<IClassEntity> results = new LinkedList<IClassEntity>();

		IClassEntity tcpTpConfig = (IClassEntity) getTcpTpConfig();
		if (tcpTpConfig != null)
		{
			results.add(tcpTpConfig);
		}

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		// Each name-based child method accepts only "tcpTpConfig"; any other name throws
		// TresosDBException with CODE_INVALID_TYPE.
		switch (name)
		{
		case "tcpTpConfig":

		{
			IClassEntity tcpTpConfig = (IClassEntity) getTcpTpConfig();
			if (tcpTpConfig != null)
			{
				results.add(tcpTpConfig);
			}
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}

		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "tcpTpConfig":

		{
			// A child of the wrong type is refused before any change, so the existing link stays
			// in place.
			if (child instanceof ITcpTp)

			{
				setTcpTpConfig((ITcpTp) child);
			} else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ITcpTp.class.getSimpleName());
			}
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "tcpTpConfig":

		{
			if (child instanceof ITcpTp)

			{
				// Clears the link whichever TcpTp was passed; only the argument's type is checked.
				setTcpTpConfig(null);
			} else
			{
				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,
						"child is not derived from " + ITcpTp.class.getSimpleName());
			}
			break;
		}

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		switch (name)
		{
		case "tcpTpConfig":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		switch (name)
		{
		case "tcpTpConfig":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		switch (name)
		{
		case "tcpTpConfig":
			return false;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		switch (name)
		{
		case "tcpTpConfig":
			return ITcpTp.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	//
	// Reference methods
	//

	@Override
	public List<String> modelGetReferenceNames()
	{
		// This class has no association references: this list is empty, and each name-based
		// reference method throws for any name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		switch (name)
		{
		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association " + name);
		}
	}

	@Override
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

	//
	// Attribute methods
	//
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built lazily like the child names; the order matches the attribute columns used in
		// dbLoad and dbSave.
		if (s_modelAttributeNames == null)
		{
			List<String> modelAttributeNames = Arrays.asList(
					"contentType",
					"protocolVersion",
					"uri",
					"requestMethod");
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}

		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Returns zero or one value; an unset attribute gives an empty list rather than a null
		// element.
		List<Object> results = new LinkedList<Object>();
		switch (name)
		{
		case "contentType":
			if (isContentTypeValid())
			{
				results.add(getContentType());
			}
			break;
		case "protocolVersion":
			if (isProtocolVersionValid())
			{
				results.add(getProtocolVersion());
			}
			break;
		case "uri":
			if (isUriValid())
			{
				results.add(getUri());
			}
			break;
		case "requestMethod":
			if (isRequestMethodValid())
			{
				results.add(getRequestMethod());
			}
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values are collected in the fixed order contentType, protocolVersion, uri,
		// requestMethod, skipping unset ones, so positions are not tied to names. With only uri
		// and requestMethod set, the list is [uri, requestMethod].
		List<Object> results = new LinkedList<Object>();
		if (isContentTypeValid())
		{
			results.add(getContentType());
		}
		if (isProtocolVersionValid())
		{
			results.add(getProtocolVersion());
		}
		if (isUriValid())
		{
			results.add(getUri());
		}
		if (isRequestMethodValid())
		{
			results.add(getRequestMethod());
		}
		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		// The value is cast to the attribute's type, so a value of the wrong type throws
		// ClassCastException. A null value clears the attribute, just as modelRemoveAttribute
		// does.
		switch (name)
		{
		case "contentType":
			setContentType((String) value);
			break;

		case "protocolVersion":
			setProtocolVersion((String) value);
			break;

		case "uri":
			setUri((String) value);
			break;

		case "requestMethod":
			setRequestMethod((RequestMethodEnum) value);
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		// The value argument is ignored; the named attribute is cleared whatever was passed.
		switch (name)
		{
		case "contentType":
			setContentTypeInvalid();
			break;

		case "protocolVersion":
			setProtocolVersionInvalid();
			break;

		case "uri":
			setUriInvalid();
			break;

		case "requestMethod":
			setRequestMethodInvalid();
			break;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		switch (name)
		{
		case "contentType":
			return true;

		case "protocolVersion":
			return true;

		case "uri":
			return true;

		case "requestMethod":
			return true;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	/**
	 * requestMethod is the only attribute that is not a String.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch (name)
		{
		case "contentType":
			return String.class;

		case "protocolVersion":
			return String.class;

		case "uri":
			return String.class;

		case "requestMethod":
			return RequestMethodEnum.class;

		default:
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
		}
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status)
	{
		// Only an AbstractVerifier can check this object: the superclass checks run first, then
		// the HttpTp checks, and with recursive set the child is verified recursively as well.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier) verifier).verifyHttpTp(this, status);

			if (recursive)
			{
				if (getTcpTpConfig() != null)
				{
					getTcpTpConfig().verify(verifier, true, status);
				}
			}

		} else if (verifier == null)
		{
			// Without a suitable verifier nothing is checked, and a status entry is added only
			// when a status object was passed.
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(
						HttpTp.class.getName()));
			}
		} else
		{
			if (status != null)
			{
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(
						verifier.getClass().getName(), HttpTp.class.getName()));
			}

		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up under the factory's model type and the fixed entity name
		// HttpTp, not the runtime class name, so a subclass gets the HttpTp definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
				this.dbGetFactory().getModelType(),
				"HttpTp");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(
				this.dbGetFactory().getModelType(),
				"HttpTp",
				attributeName);
	}
}
