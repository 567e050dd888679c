/*
 * Stores one diagnostic mapping entity in the relational database behind TresosDB and exposes it
 * to the generic model layer. Its category, uuid and shortName live in a row of
 * DIA2_DiagnosticCommonElement that is tagged with a type string. The spn and systemSignal
 * references are id columns of that same row, and the sending nodes are rows of a separate link
 * table. Static loaders turn query results into cached instances, while dbSave, dbDelete and the
 * reference setters write changes inside transactions, all sharing one DatabaseAccessor, its
 * prepared-statement store and its PersistentEntityCache. References load lazily: the first access
 * runs one join for every mapping of the type, hands the results out through the cache and marks
 * the type as loaded.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939;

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
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.TresosDB;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;

import java.lang.reflect.Constructor;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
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
 * Keeps the sendingNode, spn and systemSignal references in memory and mirrors a change into the
 * database only once the entity has a database id. Before that, setters and adders change only the
 * fields, and the insert in dbSave later writes the rows. Each of these references has a companion
 * flag or set that records what is already stored, which keeps repeated saves from writing the
 * same link twice.
 */
public class DiagnosticJ1939SpnMapping
extends AbstractDiagnosticMapping
implements IPersistentEntity, IIdentifiableClassEntity, IDiagnosticJ1939SpnMapping, IConstants, IModelElementNames
{
	/** Constructor to be used for new entities */
	protected DiagnosticJ1939SpnMapping()
	{
		super();
		// Every new entity gets a random UUID string at once, so uuid is already valid when the
		// insert in dbSave writes it. newInstance relies on this constructor.
		setUuid(UUID.randomUUID().toString());
	}

	/** Constructor to be used for new entities */
	public DiagnosticJ1939SpnMapping(String pShortName)
	{
		super();
		// The short name is checked before it is stored, and the UUID is assigned afterwards, just
		// as in the no-argument constructor.
		Assert.assertNotEmpty("shortName", pShortName);
		setShortName(pShortName);
		setUuid(UUID.randomUUID().toString());
	}

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Reports the public interface rather than the concrete class as the entity type.
		return IDiagnosticJ1939SpnMapping.class; 
	}



//*********************************************************************************************
//
//                                Database access helper methods
//
//*********************************************************************************************

	public static final String DB_DISCRIMINATOR_VALUE = TresosDBFactory.getInstance().getType(DiagnosticJ1939SpnMapping.class);

	/** Internal used constructor for database loads */
	@SuppressWarnings("unused")
	@Deprecated
	public DiagnosticJ1939SpnMapping(TresosDB pTresosDB, long pId)
	{
		// Reached by reflection from dbClassLoadCreateClassDiagnosticJ1939SpnMapping, which finds
		// it with getConstructor, so it has to stay public with exactly these parameter types. The
		// database and id are stored before dbLoad runs, because dbLoad throws when either of them
		// is unset.
		super();
		m_tresosDB = pTresosDB;
		m_dbId = pId;

		dbLoad();
	}

	/** Internal used constructor for database loads */
	@SuppressWarnings("unused")
	@Deprecated
	public DiagnosticJ1939SpnMapping(TresosDB pTresosDB, long pId, ResultSet pResultSet, List<String> pAttributeList)
	{
		// Used when the caller's query already returned the attribute columns. dbLoad then reads
		// the current row of pResultSet instead of issuing its own select, and it leaves that
		// result set open so the caller's loop can continue.
		super();
		m_tresosDB = pTresosDB;
		m_dbId = pId;

		dbLoad(pResultSet, pAttributeList);
	}

	@Override
	public void dbSetTresosDB(TresosDB tresosDB)
	{
		// Assigning the database the entity already holds does nothing; the superclass is involved
		// only when the database actually changes.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	/**
	 * Loads all DiagnosticJ1939SpnMapping objects from the database.
	 ******************************************************************************************************************************/
	public static LinkedHashSet<IDiagnosticJ1939SpnMapping> dbClassLoadDiagnosticJ1939SpnMapping(TresosDB tresosDB, boolean recurse)
	throws TresosDBException
	{
		// The select for all ids is built once and kept on the accessor under a fixed key, and
		// later calls reuse it. Because null attributes are passed on, each new object runs its
		// own dbLoad through the two-argument constructor.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get/create prepared statement
		PreparedStatement prepStmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_selectIds");
		if (prepStmnt == null)
		{
			prepStmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_selectIds", accessor.createSelectIds("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));
		}

		return dbClassLoadDiagnosticJ1939SpnMapping(tresosDB, prepStmnt, null, recurse);
	}

	/**
	 * Loads the DiagnosticJ1939SpnMapping object with the given id from the database.
	 ******************************************************************************************************************************/
	public static IDiagnosticJ1939SpnMapping dbClassLoadDiagnosticJ1939SpnMapping(TresosDB tresosDB, long id, boolean recurse)
	throws TresosDBException
	{
		// Builds the select-by-id statement, registers it under its key and binds the id as
		// parameter 1. A binding failure is queued as an error and gives null instead of throwing.
		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// get/create prepared statement
		PreparedStatement prepStmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_selectClassById", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", null));

		// fill in given parameters into prepared statement
		try 
		{
			prepStmnt.setLong(1, id);
		} 
		catch (SQLException e1) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e1.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticJ1939SpnMapping> classes = dbClassLoadDiagnosticJ1939SpnMapping(tresosDB, prepStmnt, null, recurse);
		// The set holds at most the entity for this id, so its first element is the result. An
		// empty set, for an unknown id or for a row of an unrelated type, gives null.
		return (classes!=null && classes.size()>0) ? classes.iterator().next() : null;
	}

	/**
	 * Executes the given prepared statement and builds a set of
	 * DiagnosticJ1939SpnMapping objects.
	 ******************************************************************************************************************************/
	public static LinkedHashSet<IDiagnosticJ1939SpnMapping> dbClassLoadDiagnosticJ1939SpnMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		// Short form without a temporary stack, so no ids of referencing entities are collected.
		return dbClassLoadDiagnosticJ1939SpnMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the given prepared statement and builds a set of
	 * DiagnosticJ1939SpnMapping objects.
	 ******************************************************************************************************************************/
	public static LinkedHashSet<IDiagnosticJ1939SpnMapping> dbClassLoadDiagnosticJ1939SpnMapping(TresosDB pTresosDB, PreparedStatement pPreparedStatement, List<String> pAttributeList, boolean pRecurseDependentClasses, List<Pair<Long, IDiagnosticJ1939SpnMapping>> pTemporaryStack)
	{
		// Collects entities in row order. The LinkedHashSet drops an entity that comes back twice,
		// which happens when the cache returns the same instance for a repeated id.
		LinkedHashSet<IDiagnosticJ1939SpnMapping> classes = new LinkedHashSet<IDiagnosticJ1939SpnMapping>();

		try 
		{
			DatabaseAccessor accessor = pTresosDB.getDatabaseAccessor();

			// The whole read runs while holding the accessor's monitor, the same object the
			// reference loaders and writers below lock on, so the shared prepared statements and
			// this result set are not used by two of them at once.
			synchronized(accessor)
			{

				ResultSet rs = null;
				try
				{
					rs = accessor.executeQuery(pPreparedStatement);
				}
				catch (TresosDBException e) 
				{
					pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					// A failed query is queued rather than thrown, so the caller just sees an
					// empty set.
					return classes;
				}

				if (rs == null)
					return classes;

				IDiagnosticJ1939SpnMapping o;

				int referenceIdColumnIndex = -1;

				if (pTemporaryStack != null)
				{
					// With a temporary stack, the query is a join whose last column carries the id
					// of the referencing entity, and the reference loaders use that id to hand
					// each loaded object to its owner. Example: a result with 6 columns gives
					// index 6, which is then read with getLong on every row.
					referenceIdColumnIndex = rs.getMetaData().getColumnCount();
				}

				while (rs.next())
				{
					o = dbClassLoadCreateClassDiagnosticJ1939SpnMapping(pTresosDB, rs, pAttributeList);
					if (o==null)
						continue; // skip unknown classes!

					classes.add(o);

					if (pTemporaryStack!=null)
					{
						long referenceId = rs.getLong(referenceIdColumnIndex);
						pTemporaryStack.add(new Pair<Long, IDiagnosticJ1939SpnMapping>(referenceId, o));						
					}
				}

				rs.close();
			}

			// Referenced entities are loaded only after the result set is closed and the
			// synchronized block is left; each dbLoadReferenced call takes the lock again on its
			// own.
			if (pRecurseDependentClasses)
			{
				// now load all dependent classes
				for (IDiagnosticJ1939SpnMapping o : classes)
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e) 
		{
			pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Executes the given prepared statement and builds a map of
	 * DiagnosticJ1939SpnMapping objects by short name.
	 ******************************************************************************************************************************/
	public static LinkedHashMap<String, IDiagnosticJ1939SpnMapping> dbClassLoadIdentifiableDiagnosticJ1939SpnMapping(TresosDB tresosDB, PreparedStatement statement, List<String> attributes, boolean recurse)
	{
		return dbClassLoadIdentifiableDiagnosticJ1939SpnMapping(tresosDB, statement, attributes, recurse, null);
	}

	/**
	 * Executes the given prepared statement and builds a map of
	 * DiagnosticJ1939SpnMapping objects by short name.
	 ******************************************************************************************************************************/
	public static LinkedHashMap<String, IDiagnosticJ1939SpnMapping> dbClassLoadIdentifiableDiagnosticJ1939SpnMapping(TresosDB pTresosDB, PreparedStatement pPreparedStatement, List<String> pAttributeList, boolean pRecurseDependentClasses, List<Pair<Long, IDiagnosticJ1939SpnMapping>> pTemporaryStack)
	{
		// Same flow as the set-returning loader, but keyed by short name. When two rows share a
		// short name, the later entity replaces the earlier one in the map, while both still enter
		// the temporary stack.
		LinkedHashMap<String, IDiagnosticJ1939SpnMapping> classes = new LinkedHashMap<String, IDiagnosticJ1939SpnMapping>();

		try 
		{
			DatabaseAccessor accessor = pTresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{

				ResultSet rs = null;
				try
				{					
					rs = accessor.executeQuery(pPreparedStatement);
				}
				catch (TresosDBException e) 
				{
					pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return classes;
				}

				if (rs == null)
					return classes;

				IDiagnosticJ1939SpnMapping o;

				int referenceIdColumnIndex = -1;

				if (pTemporaryStack != null)
				{
					referenceIdColumnIndex = rs.getMetaData().getColumnCount();
				}

				while (rs.next())
				{
					o = dbClassLoadCreateClassDiagnosticJ1939SpnMapping(pTresosDB, rs, pAttributeList);
					if (o==null)
						continue; // skip unknown classes!

					classes.put(o.getShortName(), o);

					if (pTemporaryStack!=null)
					{
						long referenceId = rs.getLong(referenceIdColumnIndex);

						pTemporaryStack.add(new Pair<Long, IDiagnosticJ1939SpnMapping>(referenceId, o));						
					}
				}

				rs.close();
			}

			if (pRecurseDependentClasses)
			{
				// now load all dependent classes
				for (IDiagnosticJ1939SpnMapping o : classes.values())
					((IPersistentEntity)o).dbLoadReferenced();
			}
		}
		catch (SQLException e) 
		{
			pTresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}

		return classes;
	}

	/**
	 * Creates a DiagnosticJ1939SpnMapping object from the current row in the
	 * given result set and returns it.
	 ******************************************************************************************************************************/
	@SuppressWarnings("rawtypes")
	private static IDiagnosticJ1939SpnMapping dbClassLoadCreateClassDiagnosticJ1939SpnMapping(TresosDB tresosDB, ResultSet result, List<String> attributes)
	throws TresosDBException
	{
		try
		{
			// Column 1 holds the row id and column 2 the type string, so every select used with
			// this method has to keep that column order.
			long id = result.getLong(1);

			DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();


			// check if this is an instance of this class (discriminator)
			String discriminatorValue = result.getString(2);

			ITresosDBFactory factory = tresosDB.getFactory();
			Class byDiscriminator = factory.getClass(discriminatorValue);
			// Rows whose type string the factory does not know, or whose class does not implement
			// the mapping interface, give null, and the callers skip them. A subtype passes this
			// check, so its row is built with that subtype's own constructor.
			if (byDiscriminator==null || !IDiagnosticJ1939SpnMapping.class.isAssignableFrom(byDiscriminator))
				return null;

			// The cache is keyed by the common base class plus the id, so an entity already built
			// through another query on the same table is reused instead of being constructed
			// twice.
			IDiagnosticJ1939SpnMapping o = (IDiagnosticJ1939SpnMapping) accessor.getPersistentEntityCache().getEntity(AbstractDiagnosticCommonElement.class, id);
			if (o == null)
			{
				// create a new object
				try
				{
					// Without attribute names, the constructor runs its own select for its row.
					// With them, it reads the current row of the result set passed in, which
					// avoids a second query per entity.
					if (attributes == null)
					{
						Constructor c = byDiscriminator.getConstructor(TresosDB.class, Long.TYPE);
						o = (IDiagnosticJ1939SpnMapping) c.newInstance(new Object[]{tresosDB, id});
					}
					else
					{
						Constructor c = byDiscriminator.getConstructor(TresosDB.class, Long.TYPE, ResultSet.class, List.class);
						o = (IDiagnosticJ1939SpnMapping) c.newInstance(new Object[]{tresosDB, id, result, attributes});
					}

					// The new object is cached right after construction, so later rows or
					// reference loads with the same id get this very instance.
					accessor.getPersistentEntityCache().addEntity((IPersistentEntity)o);
				}
				catch(Exception ex)
				{
					// Any reflection failure, including a missing public constructor of the
					// expected signature, becomes an unchecked exception instead of a queued
					// error.
					throw new IllegalStateException("Cannot access class " + byDiscriminator.getName() + ": " + ex.getMessage(), ex);
				}
			}

			return o;
		} 
		catch (SQLException e) 
		{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}
	}


	/** Execute the load of attributes of an container. */
	@Override
	public boolean dbLoad() throws TresosDBException
	{
		// Passing nulls makes the two-argument form run its own select for this id.
		return dbLoad(null, null);
	}
	public boolean dbLoad(ResultSet result, List<String> attributes) throws TresosDBException
	{
		// Without an id or a database there is nothing to select, so these two cases throw. Later
		// failures are queued on m_tresosDB instead.
		if (m_dbId < 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
		synchronized(accessor)
		{
			boolean deleteResultSet = false;

			// if parameters are missing -> we must load all values by ourself
			if (result==null || attributes==null)
			{
				// Only a result set opened here is closed at the end. One handed in by a caller
				// stays open for the caller's own iteration.
				deleteResultSet = true;

				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_selectClassSingleAttributes");
				// The attribute order fixed here decides the column positions read below, so it
				// must match the order of the select built from it.
				String[] attrs = {"category","uuid","shortName" };

				try 
				{
					if (stmnt==null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_selectClassSingleAttributes", accessor.createSelectRowById("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", attrs));
					}

					attributes = Arrays.asList(attrs);

					stmnt.setLong(1, m_dbId);

					result = accessor.executeQuery(stmnt);
				} 
				catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 

				try 
				{
					// No row means no entity with this id, and the method returns false without
					// queuing an error.
					if (result==null || !result.next())
						return false;
				} 
				catch (SQLException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
					return false;
				} 				
			}

			try 
			{
				// check if this is an instance of this class (discriminator)
				String discriminatorValue = result.getString(2);

				// A row stored under this id for another type string is refused with an
				// INVALID_TYPE error instead of being loaded into this object.
				if (!DB_DISCRIMINATOR_VALUE.equals(discriminatorValue))
				{
					m_tresosDB.queueError(TresosDBOperationStatus.INVALID_TYPE(getClass().getSimpleName(), Long.toString(m_dbId)));
					return false;
				}
			} 
			catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			
			try 
			{
				// While m_dbLoop is true, dbSave returns at once, so applying the loaded values
				// does not write them straight back. The finally block resets the flag even when
				// reading fails.
				m_dbLoop = true;


				int idx;


				// Columns 1 and 2 hold the id and the type, so the attribute at list index i sits
				// in column i + 3. Here category at index 0 is column 3, uuid is column 4 and
				// shortName is column 5. A column whose reported SQL type is NULL marks the
				// attribute invalid instead of setting it.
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



				if (deleteResultSet)
					result.close();		

			} 
			catch (SQLException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			} 
			finally
			{
				m_dbLoop = false;
			}

			// Clearing m_customAttributes after a successful load discards any custom attribute
			// values held in memory.
			m_customAttributes = null;

			return true;
		}
	}
	@Override
	public void dbLoadReferenced() throws TresosDBException
	{
		// Each reference loads without recursion. The sendingNode, spn and systemSignal loaders
		// return early once their type-wide cache flag is set, so calling this for many mappings
		// costs one join per reference kind.
		dbLoadARPackage(false);
		dbLoadProviderSoftwareCluster(false);
		dbLoadRequesterSoftwareCluster(false);
		dbLoadSendingNode(false);
		dbLoadSpn(false);
		dbLoadSystemSignal(false);

	}

	@Override
	public void dbSave()
	throws TresosDBException
	{
		// An entity that was never saved, or was detached by dbDelete, is left alone. Otherwise it
		// is rewritten in the database it already belongs to, with null passed on so that the
		// update path is reached.
		if (m_tresosDB==null || m_dbId < 0)
			return;

		dbSave(null, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB)
	throws TresosDBException
	{
		// Saves attributes and references into the given database, which becomes the entity's
		// database on its first save.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	@Override
	public void dbSave(TresosDB tresosDB, int refs)
	throws TresosDBException
	{
		// Saves that are triggered while dbLoad applies loaded values are ignored.
		if (m_dbLoop)
			return;

		// An entity already stored in one database cannot be saved into another one. A new,
		// unsaved entity may be given any database.
		if (tresosDB != null && 
			m_tresosDB != null && 
			tresosDB != m_tresosDB && 
			m_dbId >= 0)
		{
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Object is already saved to another TresosDB");
		}

		// refs has to include at least one of the bits in DB_SAVE_BOTH, so a value of 0 is
		// rejected.
		if ((refs & DB_SAVE_BOTH) == 0)
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "refs is not set");


		// if we do nothing we don't need a new transaction
		if (tresosDB != null && m_dbId >= 0)
		{
			// For an entity already stored, an explicit save with a database argument writes only
			// associations. With attributes included it returns without touching the database,
			// while the no-argument dbSave passes null and so still reaches the update below.
			if (refs != DB_SAVE_ASSOCIATIONS)
				return;

		}

		// A null argument keeps the current database. A non-null one is adopted, which is what
		// ties a new entity to its database.
		if (tresosDB == null)
			tresosDB = m_tresosDB;
		else
			m_tresosDB = tresosDB;

		IEntity parentEntity = (IEntity) modelGetParent();
		// The parent must already belong to the same database. A parent not yet saved reports a
		// different database and makes this throw, so parents have to be saved before their
		// children.
		if (parentEntity != null && parentEntity.dbGetTresosDB() != tresosDB)
			throw new TresosDBException(TresosDBException.CODE_DATABASE, "Parent element is not part of the database");

		DatabaseAccessor accessor = tresosDB.getDatabaseAccessor();

		// A transaction is opened only when none is active. Both the commit and the rollback in
		// finally apply only to a transaction opened here, so a caller's surrounding transaction
		// stays under the caller's control.
		boolean hasTransaction = accessor.hasTransaction();

		try
		{

			if (!hasTransaction)
				accessor.beginTransaction();

			// Association-only saves need an id to link from, so they fail for an entity that has
			// never been inserted.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
					throw new TresosDBException(TresosDBException.CODE_STATE, "Entity is not persistent");

				dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
				dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
				dbSaveSendingNode(DB_SAVE_ASSOCIATIONS);
				dbSaveSpn(DB_SAVE_ASSOCIATIONS);
				dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				PreparedStatement stmnt;

				// No id yet means an insert, an existing id means an update.
				if (m_dbId < 0)
				{
					stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_insertSingleAttributes");

					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_insertSingleAttributes",
									accessor.createInsertRow(
											"DIA2_DiagnosticCommonElement",
											"DiagnosticCommonElement_Type",
											new String[]{"category","uuid","shortName" }
											)
											);
						}

						// Parameter 1 is the type column, followed by category, uuid and shortName
						// at positions 2 to 4. An invalid attribute is written as SQL NULL.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);


						if (isCategoryValid())
							stmnt.setString(2, getCategory());
						else
							stmnt.setNull(2, Types.VARCHAR);

						if (isUuidValid())
							stmnt.setString(3, getUuid());
						else
							stmnt.setNull(3, Types.VARCHAR);

						if (isShortNameValid())
							stmnt.setString(4, getShortName());
						else
							stmnt.setNull(4, Types.VARCHAR);



						// Anything other than exactly one inserted row is queued as an error and
						// the method returns. The finally block then rolls back a transaction
						// opened here.
						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to add " + getClass().getSimpleName() + " to database"));
							return;
						}

						// The generated id is fetched right after the insert, so the entity is
						// persistent before custom attributes, caching and the association rows,
						// all of which need the id.
						m_dbId = accessor.queryId();
					} 
					catch (TresosDBException e) 
					{
						m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
						return;
					} 

					dbSaveCustomAttributes();

					accessor.getPersistentEntityCache().addEntity(this);

					// With DB_SAVE_BOTH, the association rows are written in the same transaction
					// as the new row.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveARPackage(DB_SAVE_ASSOCIATIONS);
						dbSaveProviderSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveRequesterSoftwareCluster(DB_SAVE_ASSOCIATIONS);
						dbSaveSendingNode(DB_SAVE_ASSOCIATIONS);
						dbSaveSpn(DB_SAVE_ASSOCIATIONS);
						dbSaveSystemSignal(DB_SAVE_ASSOCIATIONS);
					}
				}
				else 
				{
					// time for update

					stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_updateSingleAttributes");

					try
					{
						if (stmnt == null)
						{
							stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_updateSingleAttributes",
									accessor.createUpdateRow(
											"DIA2_DiagnosticCommonElement",
											"ID"	, 
											"DiagnosticCommonElement_Type",
											new String[]{"category","uuid","shortName" }
											)
											);
						}

						// The update binds the same four values as the insert, plus the row id as
						// parameter 5. It rewrites only the single attributes; references of a
						// stored entity are written by their setters or by an association-only
						// save.
						stmnt.setString(1, DB_DISCRIMINATOR_VALUE);

						if (isCategoryValid())
							stmnt.setString(2, getCategory());
						else
							stmnt.setNull(2, Types.VARCHAR);

						if (isUuidValid())
							stmnt.setString(3, getUuid());
						else
							stmnt.setNull(3, Types.VARCHAR);

						if (isShortNameValid())
							stmnt.setString(4, getShortName());
						else
							stmnt.setNull(4, Types.VARCHAR);

						stmnt.setLong(5, m_dbId);

						if (accessor.executeUpdate(stmnt) != 1)
						{
							m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE("Failed to update row " + m_dbId + " of DIA2_DiagnosticCommonElement"));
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

			// Reaching this point without an early return commits a transaction that was opened
			// here.
			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// If this method opened a transaction that is still open, something returned or threw
			// before the commit, so the transaction is rolled back.
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}
	}

	@Override
	public void dbDelete() throws TresosDBException
	{
		// Deleting an entity that was never saved, or is already deleted, does nothing.
		if (!dbIsPersistent())
			return;

		// remove all references
		unsetAllProviderSoftwareCluster();
		unsetAllRequesterSoftwareCluster();
		unsetAllSendingNode();
		unsetAllSpn();
		unsetAllSystemSignal();
		// The ARPackage link is cleared last, after the other references have been removed while
		// the entity still had its id.
		unsetAllARPackage();

		// Unsetting the parent may already have deleted this entity.
		if (!dbIsPersistent())
			return;
		// Custom attributes are removed before the row itself.
		dbDeleteCustomAttributes();

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		boolean hasTransaction = accessor.hasTransaction();

		try
		{

			if (!hasTransaction)
				accessor.beginTransaction();

			try
			{
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_removeSingleAttributes");

				if (stmnt == null)
				{
					stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_removeSingleAttributes",
							accessor.deleteRowById(
									"DIA2_DiagnosticCommonElement",
									"ID"
									)
									);
				}

				stmnt.setLong(1, m_dbId);
				// The delete's row count is not checked, so a row that is already missing is not
				// reported.
				accessor.executeUpdate(stmnt);
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 

			if (!hasTransaction)
				accessor.commitTransaction();
		}
		catch (SQLException e) 
		{
			m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			if (!hasTransaction && accessor.hasTransaction())
				accessor.rollbackTransaction();
		}

		// After the database work, whether it succeeded or not, the entity leaves the cache and is
		// detached with no database and id -1. A later dbSave with a database would therefore
		// insert it again as a new row.
		accessor.getPersistentEntityCache().removeEntity(this);

		m_tresosDB = null;
		m_dbId = -1;

	}

	@Override
	public ITresosDBFactory dbGetFactory()
	{
		return TresosDBFactory.getInstance();
	}

//********************************************************************************************
//
//                                 Association sendingNode_
//
//********************************************************************************************
	private LinkedHashSet<IDiagnosticJ1939Node> m_sendingNodes_ = null;

	/** Setter */
	protected void setSendingNodes_(Set<IDiagnosticJ1939Node> pClasses)
	{
		// Replaces the whole set by removing each old node and adding each new one, so every
		// change goes through the same checks and database writes as single adds and removes. The
		// old nodes are copied into a list first, because removeSendingNode changes the very set
		// that getSendingNodes only wraps.
		Set<? extends IDiagnosticJ1939Node> oldClasses = getSendingNodes();
		if (oldClasses!=null)
		{
			for (IDiagnosticJ1939Node oldClass : new ArrayList<IDiagnosticJ1939Node>(oldClasses))
				removeSendingNode(oldClass);
		}

		if (pClasses!=null)
		{
			for (IDiagnosticJ1939Node newClass : pClasses)
				addSendingNode(newClass);
		}
	}

	/** Getter */
	protected LinkedHashSet<DiagnosticJ1939Node> getSendingNodes_()
	{
		// Returns the live internal set rather than a copy, cast to the implementation type.
		// Changes made through it skip the database writes that addSendingNode and
		// removeSendingNode perform.
		dbLoadSendingNode(false);
		checkSendingNode();

		Object classes = (Object)m_sendingNodes_;
		return (LinkedHashSet<DiagnosticJ1939Node>) classes;
	}

	@Override
	public void addSendingNode(IDiagnosticJ1939Node pClass)
	throws TresosDBException
	{

		// Null is rejected, and a node already present is ignored, so adding the same node twice
		// writes one link row. The in-memory set changes before the link row is written.
		Assert.assertNotNull("sendingNode", pClass);

		dbLoadSendingNode(false);

		if (m_sendingNodes_.contains(pClass))
			return;

		checkAddSendingNode(pClass);

		m_sendingNodes_.add(pClass);

		dbSetSendingNode(pClass);
	}

	private void checkAddSendingNode(IDiagnosticJ1939Node pClass)
			throws TresosDBException 
	{
		// Only two known, different databases are refused here. Whether the node is saved is
		// checked later, when the link row is written.
		if (dbGetTresosDB() != null && pClass.dbGetTresosDB() != null && dbGetTresosDB() != pClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}

	@Override
	public void removeSendingNode(IDiagnosticJ1939Node pClass)
	throws TresosDBException
	{

		// Removing a node that is not present is a no-op.
		Assert.assertNotNull("sendingNode", pClass);

		dbLoadSendingNode(false);

		if (!m_sendingNodes_.contains(pClass))
			return;

		m_sendingNodes_.remove(pClass);

		dbUnsetSendingNode(pClass);						
	}

	protected void unsetAllSendingNode()
	throws TresosDBException
	{
		// Drops the set and deletes all link rows of this mapping with one statement. The field
		// stays null, so the next access goes through dbLoadSendingNode, which puts an empty set
		// in place once the type is marked loaded.
		Set<? extends IDiagnosticJ1939Node> sendingNodes = (Set<? extends IDiagnosticJ1939Node>) m_sendingNodes_;
		m_sendingNodes_ = null;

		dbUnsetSendingNode(sendingNodes);
	}	
	/** Getter */
	@Override
	public Set<? extends IDiagnosticJ1939Node> getSendingNodes()
	throws TresosDBException
	{
		// Read-only view of the internal set, taken after nodes deleted from the database have
		// been dropped.
		dbLoadSendingNode(false);
		checkSendingNode();

		return Collections.unmodifiableSet(m_sendingNodes_);
	}	

	/** Removes all entities in m_sendingNodes_ that are no longer persistent. */
	private void checkSendingNode()
	throws TresosDBException
	{
		// Only a saved mapping is cleaned up. Nodes that are no longer persistent are collected
		// first and removed afterwards, because removing them during the for-each over the same
		// set would fail. Their link rows are then deleted with one statement bound to this
		// mapping's id.
		if (dbIsPersistent())
		{
			Set<IDiagnosticJ1939Node> dangling = null;

			for (IDiagnosticJ1939Node sendingNode : m_sendingNodes_)
			{
				if (sendingNode.dbIsPersistent())
					continue;

				if (dangling == null)
					dangling = new HashSet<IDiagnosticJ1939Node>();

				dangling.add(sendingNode);
			}

			if (dangling != null)
			{
				m_sendingNodes_.removeAll(dangling);

				dbUnsetSendingNodes_Dangling(dangling);		
			}
		}
	}

	/** Checks if the reference sendingNode_ is optional. */
	@Override
	public boolean isSendingNodeOptional()
	{
		return true;
	}	

	/** Sets this reference in db. Works only if this object is already in db. */ 
	private void dbSetSendingNode(IDiagnosticJ1939Node pClass)
	throws TresosDBException
	{
		// Writes the link the same way a full save would.
		dbSetSendingNode(pClass, DB_SAVE_BOTH);
	}

	/**
	 * Nodes whose link row is known to exist for this mapping, filled by successful inserts and by
	 * dbLoadSendingNode. Inserts skip nodes in this set, and single deletes run only for nodes in
	 * it.
	 */
	private HashSet<IDiagnosticJ1939Node> m_dbIsSetSendingNodes_ = new HashSet<IDiagnosticJ1939Node>(4);

	private void dbSetSendingNode(IDiagnosticJ1939Node pClass, int ref)
	throws TresosDBException
	{
		// Before the mapping has an id, nothing is written; dbSaveSendingNode writes the rows
		// after the insert.
		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			// A saved mapping may only link to a saved node. This exception reaches the caller,
			// unlike the statement failures below, which are queued.
			if (!pClass.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticJ1939SpnMapping", "sendingNode", getNearestIdentifiableAsPath(), "IDiagnosticJ1939Node"));

			if (m_dbIsSetSendingNodes_.contains(pClass))
				return;

			long otherId = pClass.dbGetId();

			// get/create prepared statement
			PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSendingNode");

			try 
			{
				if (stmnt == null)
				{ 							
					stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSendingNode",
							accessor.createInsertRow(
									"REF2_DiagnosticJ1939SpnMapping_sendingNode",
									null,
									new String[]{"ID", "DiagnosticJ1939SpnMapping_SendingNode_ID" }
									)
									);

				}

				stmnt.setLong(1, m_dbId);
				stmnt.setLong(2, otherId);

				dbExecuteUpdate(stmnt);
				// The node is recorded only after the insert succeeded, so a failed insert is
				// tried again on the next save.
				m_dbIsSetSendingNodes_.add(pClass);

			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}						
		}
	}

	private void dbUnsetSendingNode(IDiagnosticJ1939Node pClass)
	{
		// The row is deleted only when both sides are saved and the row is recorded as present.
		// The node is dropped from the record in every case.
		if (dbIsPersistent() && pClass.dbIsPersistent() && m_dbIsSetSendingNodes_.contains(pClass))
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetSendingNode");

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetSendingNode",
								accessor.deleteRowById2(
										"REF2_DiagnosticJ1939SpnMapping_sendingNode",
										"ID",
										"DiagnosticJ1939SpnMapping_SendingNode_ID"
										)
										);
					}

					stmnt.setLong(1, m_dbId);
					stmnt.setLong(2,  pClass.dbGetId());

					dbExecuteUpdate(stmnt);		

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
		m_dbIsSetSendingNodes_.remove(pClass);
	}	

	/**
	 * Deletes the link rows of removed nodes with a single statement bound only to this mapping's
	 * id. The given nodes are then forgotten from the record even when this mapping is no longer
	 * persistent.
	 */
	private void dbUnsetSendingNodes_Dangling(Set<IDiagnosticJ1939Node> pClasses)
	{
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetSendingNodes_Dangling");

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetSendingNodes_Dangling",
								accessor.deleteRowByExclusionSelect(
										"REF2_DiagnosticJ1939SpnMapping_sendingNode",
										"ID",
										"DiagnosticJ1939SpnMapping_SendingNode_ID",
										"DIA2_DiagnosticCommonElement",
										"ID"
										)
										);
					}

					stmnt.setLong(1, m_dbId);

					dbExecuteUpdate(stmnt);		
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
		m_dbIsSetSendingNodes_.removeAll(pClasses);
	}		

	/**
	 * Deletes every link row of this mapping by its id alone, then forgets the given nodes. A null
	 * set, as when nothing had been loaded, only skips the forgetting step.
	 */
	private void dbUnsetSendingNode(Set<? extends IDiagnosticJ1939Node> pClasses)
	{
		if (dbIsPersistent())
		{

			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetAllSendingNode");

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbUnSetAllSendingNode",
								accessor.deleteRowById(
										"REF2_DiagnosticJ1939SpnMapping_sendingNode",
										"ID"
										)
										);
					}

					stmnt.setLong(1, m_dbId);

					dbExecuteUpdate(stmnt);		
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

		if (pClasses!=null)
		{
			for (IDiagnosticJ1939Node pClass : pClasses)
				m_dbIsSetSendingNodes_.remove(pClass);
		}

	}

	protected void dbLoadSendingNode(boolean recurse)
	{
		// Only a saved mapping has link rows to read. For an unsaved one, the method just makes
		// sure the set exists.
		if (dbIsPersistent())
		{
			// don't load links if they are already loaded
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// One join loads the links of every mapping of this type at once. The cache flag
				// under 189 records that this happened, and it must match the key passed to
				// setLoaded below. Without recurse, a mapping that had no link rows only needs an
				// empty set.
				if (cache.isLoaded(dbGetType(), 189))
				{
					if (!recurse) 
					{
						if (m_sendingNodes_ == null)
							m_sendingNodes_ = new LinkedHashSet<IDiagnosticJ1939Node>();

						return;
					}

					// if recursive method has been called, we must forget current entries and load them again
					m_sendingNodes_ = null;			
				}

				// Attributes of the node rows selected by the join. The node loader reads them
				// from the current row instead of running one query per node.
				List<String> attributeList = Arrays.asList(new String[]{"category","uuid","shortName" });

				// get/create prepared statement
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSendingNode");

				try 
				{


					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSendingNode",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
										"REF2_DiagnosticJ1939SpnMapping_sendingNode", "ID", "DiagnosticJ1939SpnMapping_SendingNode_ID", 
										attributeList.toArray(new String[attributeList.size()])));

					}

					// create objects for this id if not existing

					List<Pair<Long, IDiagnosticJ1939Node>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Node>>();
					// One join returns every node linked to any mapping of this type, each paired
					// with the id of its mapping from the join's last column. Example: link rows
					// (mapping 10, node A), (10, B) and (11, A) give three pairs, two for mapping
					// 10 and one for mapping 11.
					DiagnosticJ1939Node.dbClassLoadDiagnosticJ1939Node(m_tresosDB, stmnt, attributeList, recurse, referencedIds);

					IDiagnosticJ1939SpnMapping obj;
					boolean isDbClassLoadDiagnosticJ1939SpnMapping = false;


					// Each pair is handed to its mapping in the cache. A mapping missing from the
					// cache triggers one load of all mappings of this type, at most once per call
					// because of the flag. A mapping still not found afterwards is skipped.
					for (Pair<Long, IDiagnosticJ1939Node> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						if (obj == null && !isDbClassLoadDiagnosticJ1939SpnMapping) 
						{
							dbClassLoadDiagnosticJ1939SpnMapping(m_tresosDB, false);           
							isDbClassLoadDiagnosticJ1939SpnMapping = true;
							obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						}

						if (obj != null) 
						{
							// Nodes go into the owner's set and into its record of written links,
							// so a later save does not insert these rows again.
							if (((DiagnosticJ1939SpnMapping) obj).m_sendingNodes_ == null)
								((DiagnosticJ1939SpnMapping) obj).m_sendingNodes_ = new LinkedHashSet<IDiagnosticJ1939Node>();

							((DiagnosticJ1939SpnMapping) obj).m_sendingNodes_.add(referencedId.getLast());
							((DiagnosticJ1939SpnMapping) obj).m_dbIsSetSendingNodes_.add(referencedId.getLast());
						}

					}

					cache.setLoaded(dbGetType(), 189);
				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
				}
			}
		}

		// Every path leaves the field non-null, so callers can use the set right after this call.
		if (m_sendingNodes_ == null)
		{
			m_sendingNodes_ = new LinkedHashSet<IDiagnosticJ1939Node>();
		}
	}


	protected void dbSaveSendingNode(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes a row for each node not yet recorded. A set that was never loaded is replaced
			// by an empty one, so nothing is written for it.
			if (m_sendingNodes_!=null)
			{
				for (IDiagnosticJ1939Node o : m_sendingNodes_)								
					dbSetSendingNode(o, ref);	
			}
			else
			{
				m_sendingNodes_ =new LinkedHashSet<IDiagnosticJ1939Node>();
			}
		}
	}

//********************************************************************************************
//
//                                 Reference spn
//
//********************************************************************************************
	private IDiagnosticJ1939Spn m_spn = null;

	/** Setter */
	protected void setSpn_(IDiagnosticJ1939Spn pClass)
	{
		setSpn(pClass);
	}

	/** Getter */
	protected DiagnosticJ1939Spn getSpn_()
	{
		// Unchecked cast of the interface-typed reference to the implementation class.
		dbLoadSpn(false);
		checkSpn();

		Object classes = (Object)m_spn;
		return (DiagnosticJ1939Spn) classes;
	}

	/** Setter */
	@Override
	public void setSpn(IDiagnosticJ1939Spn pClass)
	throws TresosDBException
	{

		// The reference is loaded first so the comparison sees the stored value. The old id column
		// is cleared before the field changes, which also resets m_dbIsSetSpn; without that reset,
		// dbSetSpn would find the flag set and skip writing the new id. Setting the same instance
		// again does nothing, and null only clears.
		dbLoadSpn(false);

		if (m_spn == pClass)
			return;

		checkSetSpn(pClass);

		if (m_spn != null)
			dbUnsetSpn(m_spn);

		m_spn = pClass;

		if (m_spn != null)
			dbSetSpn(m_spn);						

	}

	private void checkSetSpn(IDiagnosticJ1939Spn pClass) 
	throws TresosDBException 
	{
		// Null always passes, since clearing needs no database check. Otherwise only two
		// different, known databases are refused.
		if (pClass == null)
			return;

		if (dbGetTresosDB() != null && pClass.dbGetTresosDB() != null && dbGetTresosDB() != pClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}

	protected void unsetAllSpn()
	throws TresosDBException
	{
		// Clearing through setSpn also sets the id column to NULL when this mapping is saved.
		setSpn(null);
	}	

	/** Getter */
	@Override
	public IDiagnosticJ1939Spn getSpn()
	throws TresosDBException
	{
		dbLoadSpn(false);
		// An spn deleted from the database is dropped, and its column cleared, before the value is
		// returned.
		checkSpn();

		return m_spn;
	}	

	@Override
	public IDiagnosticJ1939Spn getValidSpn()
	throws TresosDBException
	{
		// Throws when no spn is set, instead of returning null.
		if (!isSpnValid())
			throw newInvalidQueryException("Spn");

		return getSpn();
	}

	@Override
	public boolean isSpnValid()
	throws TresosDBException
	{
		dbLoadSpn(false);
		checkSpn();
		return m_spn != null;
	}	

	/** Checks if the reference spn_ is optional. */
	@Override
	public boolean isSpnOptional()
	{
		return true;
	}	

	/** Checks if the given reference entity is persistent. */
	private void checkSpn()
	throws TresosDBException
	{
		if (dbIsPersistent() && m_spn != null && !m_spn.dbIsPersistent())
		{
			// if set entity is not persistent, reference should be removed

			setSpn(null);
		}
	}

	/** Sets this reference in db. Works only if this object is already in db. */ 
	private void dbSetSpn(IDiagnosticJ1939Spn pClass)
	throws TresosDBException
	{
		dbSetSpn(pClass, DB_SAVE_BOTH);
	}

	/**
	 * True while the spn id column of this row is known to hold the referenced id. A successful
	 * write or dbLoadSpn sets it, and dbUnsetSpn clears it.
	 */
	private boolean m_dbIsSetSpn = false;

	private void dbSetSpn(IDiagnosticJ1939Spn pClass, int ref)
	throws TresosDBException
	{

		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			if (!pClass.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticJ1939SpnMapping", "spn", getNearestIdentifiableAsPath(), "IDiagnosticJ1939Spn"));

			// The flag, not the id, decides whether to write, so replacing an spn has to pass
			// through dbUnsetSpn first, as setSpn does.
			if (m_dbIsSetSpn)
				return;

			long otherId = pClass.dbGetId();

			// get/create prepared statement
			PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSpn");

			try 
			{
				if (stmnt == null)
				{ 							
					stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSpn",
							accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement",
									"ID",
									null,
									new String[]{"DiagnosticJ1939SpnMapping_Spn_ID" }
									)
									);

				}

				// Parameter 1 is the new column value and parameter 2 the id of this mapping's
				// row.
				stmnt.setLong(1, otherId);
				stmnt.setLong(2, m_dbId);

				dbExecuteUpdate(stmnt);
				m_dbIsSetSpn = true;

			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}						
		}
	}

	private void dbUnsetSpn(IDiagnosticJ1939Spn pClass)
	{
		if (dbIsPersistent() && m_dbIsSetSpn)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// Reuses the statement key of dbSetSpn because both run the same update; only the
				// bound value differs, SQL NULL here. The flag is reset afterwards whether or not
				// the update ran.
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSpn");

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSpn",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[]{"DiagnosticJ1939SpnMapping_Spn_ID" }
										)
										);
					}

					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, m_dbId);

					dbExecuteUpdate(stmnt);		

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
		m_dbIsSetSpn = false;
	}	

	/** Loads this reference from database. */
	protected void dbLoadSpn(boolean recurse)
	{

		if (dbIsPersistent())
		{
			// don't load links if they are already loaded
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// With recurse the join runs again even when the type is marked loaded.
				if (!recurse && cache.isLoaded(dbGetType(), 190))
					return;

				// Attributes of the spn rows that the join returns, read from the same rows by the
				// spn loader. The join matches spn rows to the spn id column of mapping rows in
				// the same table.
				List<String> attributeList = Arrays.asList(new String[]{"category","uuid","shortName","spn" });

				// get/create prepared statement
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSpn");

				try 
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSpn",
								accessor.createSelectIdsFromJoin("DIA2_DiagnosticCommonElement", "ID", "DiagnosticCommonElement_Type", 
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticJ1939SpnMapping_Spn_ID", 
										attributeList.toArray(new String[attributeList.size()])));
					}

					// create objects for this id if not existing
					List<Pair<Long, IDiagnosticJ1939Spn>> referencedIds = new ArrayList<Pair<Long, IDiagnosticJ1939Spn>>();
					DiagnosticJ1939Spn.dbClassLoadDiagnosticJ1939Spn(m_tresosDB, stmnt, attributeList, recurse, referencedIds);

					// This mapping's field is cleared before the results are handed out, so it
					// stays null when no row links it to an spn. Other mappings keep their values
					// unless a row names them.
					m_spn = null;
					IDiagnosticJ1939SpnMapping obj;
					boolean isDbClassLoadDiagnosticJ1939SpnMapping = false;

					for (Pair<Long, IDiagnosticJ1939Spn> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						if (obj == null && !isDbClassLoadDiagnosticJ1939SpnMapping) 
						{
							dbClassLoadDiagnosticJ1939SpnMapping(m_tresosDB, false);           
							isDbClassLoadDiagnosticJ1939SpnMapping = true;
							obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						}

						// instanceof also rejects null, so a pair whose mapping cannot be found is
						// skipped.
						if (obj instanceof DiagnosticJ1939SpnMapping) 
						{
							((DiagnosticJ1939SpnMapping) obj).m_spn = referencedId.getLast();
							((DiagnosticJ1939SpnMapping) obj).m_dbIsSetSpn = true;
						}

					}
					// From now on, calls without recurse return at once for every mapping of this
					// type and rely on the values handed out here.
					cache.setLoaded(dbGetType(), 190);

				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}					
			}
		}
	}

	/** Writes this reference into db. */
	protected void dbSaveSpn(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			if (m_spn !=null)				
				dbSetSpn(m_spn, ref);	
		}
	}

//********************************************************************************************
//
//                                 Reference systemSignal
//
//********************************************************************************************
	private ISystemSignal m_systemSignal = null;

	/** Setter */
	protected void setSystemSignal_(ISystemSignal pClass)
	{
		setSystemSignal(pClass);
	}

	/** Getter */
	protected SystemSignal getSystemSignal_()
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();

		Object classes = (Object)m_systemSignal;
		return (SystemSignal) classes;
	}

	/** Setter */
	@Override
	public void setSystemSignal(ISystemSignal pClass)
	throws TresosDBException
	{

		// Same order as setSpn: load, compare, check the database, clear the old column and its
		// flag, then write the new id.
		dbLoadSystemSignal(false);

		if (m_systemSignal == pClass)
			return;

		checkSetSystemSignal(pClass);

		if (m_systemSignal != null)
			dbUnsetSystemSignal(m_systemSignal);

		m_systemSignal = pClass;

		if (m_systemSignal != null)
			dbSetSystemSignal(m_systemSignal);						

	}

	private void checkSetSystemSignal(ISystemSignal pClass) 
	throws TresosDBException 
	{
		if (pClass == null)
			return;

		// Null passes unchecked, and only two different, known databases are refused.
		if (dbGetTresosDB() != null && pClass.dbGetTresosDB() != null && dbGetTresosDB() != pClass.dbGetTresosDB())
			throw new TresosDBException(TresosDBException.CODE_INVALID_PARAMETER, "Cannot add reference to entity in another TresosDB");		
	}

	protected void unsetAllSystemSignal()
	throws TresosDBException
	{
		setSystemSignal(null);
	}	

	/** Getter */
	@Override
	public ISystemSignal getSystemSignal()
	throws TresosDBException
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();

		// A signal deleted from the database is dropped, and its column cleared, before the value
		// is returned.
		return m_systemSignal;
	}	

	@Override
	public ISystemSignal getValidSystemSignal()
	throws TresosDBException
	{
		// Throws when no signal is set, instead of returning null.
		if (!isSystemSignalValid())
			throw newInvalidQueryException("SystemSignal");

		return getSystemSignal();
	}

	@Override
	public boolean isSystemSignalValid()
	throws TresosDBException
	{
		dbLoadSystemSignal(false);
		checkSystemSignal();
		return m_systemSignal != null;
	}	

	/** Checks if the reference systemSignal_ is optional. */
	@Override
	public boolean isSystemSignalOptional()
	{
		return true;
	}	

	/** Checks if the given reference entity is persistent. */
	private void checkSystemSignal()
	throws TresosDBException
	{
		if (dbIsPersistent() && m_systemSignal != null && !m_systemSignal.dbIsPersistent())
		{
			// if set entity is not persistent, reference should be removed

			setSystemSignal(null);
		}
	}

	/** Sets this reference in db. Works only if this object is already in db. */ 
	private void dbSetSystemSignal(ISystemSignal pClass)
	throws TresosDBException
	{
		dbSetSystemSignal(pClass, DB_SAVE_BOTH);
	}

	/**
	 * True while the signal id column of this row is known to hold the referenced id. A successful
	 * write or dbLoadSystemSignal sets it, and dbUnsetSystemSignal clears it.
	 */
	private boolean m_dbIsSetSystemSignal = false;

	private void dbSetSystemSignal(ISystemSignal pClass, int ref)
	throws TresosDBException
	{

		if (!dbIsPersistent())
			return;

		DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

		synchronized(accessor)
		{
			if (!pClass.dbIsPersistent())
				throw new TresosDBException(TresosDBException.CODE_STATE, TresosDBNLS.ERR_REFERENCING_NOT_PERSISTENT_ENTITY("DiagnosticJ1939SpnMapping", "systemSignal", getNearestIdentifiableAsPath(), "ISystemSignal"));

			// As with spn, the flag decides, so a replacement has to pass through
			// dbUnsetSystemSignal first.
			if (m_dbIsSetSystemSignal)
				return;

			long otherId = pClass.dbGetId();

			// get/create prepared statement
			PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSystemSignal");

			try 
			{
				if (stmnt == null)
				{ 							
					stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSystemSignal",
							accessor.createUpdateRow(
									"DIA2_DiagnosticCommonElement",
									"ID",
									null,
									new String[]{"DiagnosticJ1939SpnMapping_SystemSignal_ID" }
									)
									);

				}

				// Parameter 1 is the signal id, parameter 2 this mapping's row id.
				stmnt.setLong(1, otherId);
				stmnt.setLong(2, m_dbId);

				dbExecuteUpdate(stmnt);
				m_dbIsSetSystemSignal = true;

			} 
			catch (SQLException e) {
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			} 
			catch (TresosDBException e) 
			{
				m_tresosDB.queueError(TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}						
		}
	}

	private void dbUnsetSystemSignal(ISystemSignal pClass)
	{
		if (dbIsPersistent() && m_dbIsSetSystemSignal)
		{
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();

			synchronized(accessor)
			{
				// Shares the statement key of dbSetSystemSignal and binds SQL NULL in place of the
				// id.
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSystemSignal");

				try
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbSetSystemSignal",
								accessor.createUpdateRow(
										"DIA2_DiagnosticCommonElement",
										"ID",
										null,
										new String[]{"DiagnosticJ1939SpnMapping_SystemSignal_ID" }
										)
										);
					}

					stmnt.setNull(1, Types.INTEGER);
					stmnt.setLong(2, m_dbId);

					dbExecuteUpdate(stmnt);		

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
		// The flag is reset even when the update was not run or failed.
		m_dbIsSetSystemSignal = false;
	}	

	/** Loads this reference from database. */
	protected void dbLoadSystemSignal(boolean recurse)
	{

		if (dbIsPersistent())
		{
			// don't load links if they are already loaded
			DatabaseAccessor accessor = m_tresosDB.getDatabaseAccessor();
			PersistentEntityCache cache = accessor.getPersistentEntityCache();

			synchronized(accessor)
			{
				// With recurse, the join runs again even when the type is marked loaded.
				if (!recurse && cache.isLoaded(dbGetType(), 191))
					return;

				// Attributes of the signal rows, including dynamicLength, read by the signal
				// loader from the join's rows. Unlike the spn join, no type column name is given
				// for the signal table.
				List<String> attributeList = Arrays.asList(new String[]{"category","uuid","shortName","dynamicLength" });

				// get/create prepared statement
				PreparedStatement stmnt = accessor.getPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSystemSignal");

				try 
				{
					if (stmnt == null)
					{
						stmnt = accessor.createPreparedStatement("DiagnosticJ1939SpnMapping_dbLoadSystemSignal",
								accessor.createSelectIdsFromJoin("SYS2_SystemSignal", "ID", null, 
										"DIA2_DiagnosticCommonElement", "ID", "DiagnosticJ1939SpnMapping_SystemSignal_ID", 
										attributeList.toArray(new String[attributeList.size()])));
					}

					// create objects for this id if not existing
					List<Pair<Long, ISystemSignal>> referencedIds = new ArrayList<Pair<Long, ISystemSignal>>();
					SystemSignal.dbClassLoadSystemSignal(m_tresosDB, stmnt, attributeList, recurse, referencedIds);

					// This mapping's field is cleared first, so it stays null when no row links it
					// to a signal.
					m_systemSignal = null;
					IDiagnosticJ1939SpnMapping obj;
					boolean isDbClassLoadDiagnosticJ1939SpnMapping = false;

					for (Pair<Long, ISystemSignal> referencedId : referencedIds)
					{
						long id = referencedId.getFirst();

						obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						if (obj == null && !isDbClassLoadDiagnosticJ1939SpnMapping) 
						{
							dbClassLoadDiagnosticJ1939SpnMapping(m_tresosDB, false);           
							isDbClassLoadDiagnosticJ1939SpnMapping = true;
							obj = (IDiagnosticJ1939SpnMapping) cache.getEntity(dbGetType(), id);
						}

						// instanceof also rejects null, so a pair whose mapping cannot be found is
						// skipped.
						if (obj instanceof DiagnosticJ1939SpnMapping) 
						{
							((DiagnosticJ1939SpnMapping) obj).m_systemSignal = referencedId.getLast();
							((DiagnosticJ1939SpnMapping) obj).m_dbIsSetSystemSignal = true;
						}

					}
					// Later calls without recurse return at once for every mapping of this type.
					cache.setLoaded(dbGetType(), 191);

				} 
				catch (TresosDBException e) 
				{
					m_tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				}					
			}
		}
	}

	/** Writes this reference into db. */
	protected void dbSaveSystemSignal(int ref)
	throws TresosDBException
	{
		if (dbIsPersistent())
		{
			// Writes the id column only when a signal is set and the flag shows it is not stored
			// yet.
			if (m_systemSignal !=null)				
				dbSetSystemSignal(m_systemSignal, ref);	
		}
	}

//********************************************************************************************
//
//                                 Parent type constraints
//
//********************************************************************************************

	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// Lists both parent kinds, while modelGetParent consults only the ARPackage reference.
		return Arrays.<Class<? extends IEntity>>asList(IARPackage.class, IAUTOSAR.class);
	}


//*********************************************************************************************
//
//                                IClassEntity access methods
//
//*********************************************************************************************

	@Override
	public IClassEntity modelGetParent()
	{
		// Returns the ARPackage reference, or null when none is set.
		IClassEntity parent = (IClassEntity) getARPackage();
		if (parent != null)
			return parent;

		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		return (modelGetParent() != null);
	}

	@Override
	public IClassEntity newInstance()
	{
		// Uses the protected constructor, so the new instance has a fresh UUID and no short name,
		// database or id.
		return new DiagnosticJ1939SpnMapping();
	}


	@Override
	public String modelGetName(IClassEntity entity)
	{
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return false;
	}

	// ********************* Childs ********************** //
	@Override
	public List<String> modelGetChildNames()
	{
		return Collections.<String>emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// There are no child kinds, so this is always empty; each call returns a new, mutable
		// list.
		List<IClassEntity> results = new LinkedList<IClassEntity>();




		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		return new LinkedList<IClassEntity>();
	}

	@Override
	public void modelAddChild(String pChildName, IClassEntity pChild) 
	{
		String name = pChildName;
		// The switch has no cases, so every call throws, in line with modelAcceptsChilds returning
		// false.
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	@Override
	public void modelRemoveChild(String pChildName, IClassEntity pChild)
	{
		String name = pChildName;
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	@Override
	public boolean modelIsSingleValueChild(String pChildName)
	{
		String name = pChildName;
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	@Override
	public boolean modelIsChildAtpSplitable(String pChildName)
	{
		String name = pChildName;
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	@Override
	public boolean modelIsChildOrdered(String pChildName)
	{
		String name = pChildName;
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	@SuppressWarnings("rawtypes")
	public Class<?> modelGetChildType(String pChildName)
	{
		String name = pChildName;
		switch(name.hashCode())
    	{
    	}

		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + pChildName);
	}

	// ********************* Refs ********************** //
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		// Built on first use and then shared by all instances as an unmodifiable list. ARPackage
		// is absent from the list; it is reached through modelGetParent instead.
		if (s_modelReferenceNames == null)
		{
			List<String> names = Arrays.asList(new String[] { "providerSoftwareCluster", "requesterSoftwareCluster", "sendingNode", "spn", "systemSignal"});
			s_modelReferenceNames = Collections.unmodifiableList(names);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

// References come in the order of modelGetReferenceNames, each single reference only when set. The
// sending nodes pass through a raw Collection cast to widen their element type. Each getter may
// load from the database and drop deleted targets first.
if (getProviderSoftwareCluster() != null)
	results.add((IClassEntity) getProviderSoftwareCluster());

if (getRequesterSoftwareCluster() != null)
	results.add((IClassEntity) getRequesterSoftwareCluster());

		results.addAll((Collection<? extends IClassEntity>) (Collection) getSendingNodes());

if (getSpn() != null)
	results.add((IClassEntity) getSpn());

if (getSystemSignal() != null)
	results.add((IClassEntity) getSystemSignal());


		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<IClassEntity>();

// Unknown names throw, and a known but unset single reference gives an empty list.
switch(name)
{
    case "providerSoftwareCluster":
if (getProviderSoftwareCluster() != null)
	results.add((IClassEntity) getProviderSoftwareCluster());
        break;
    case "requesterSoftwareCluster":
if (getRequesterSoftwareCluster() != null)
	results.add((IClassEntity) getRequesterSoftwareCluster());
        break;
    case "sendingNode":
    	results.addAll((Collection<? extends IClassEntity>) (Collection) getSendingNodes());
    	break;
    case "spn":
if (getSpn() != null)
	results.add((IClassEntity) getSpn());
        break;
    case "systemSignal":
if (getSystemSignal() != null)
	results.add((IClassEntity) getSystemSignal());
        break;
    default:
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// None of the references can be split; unknown names throw.
		switch(name)
    	{
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "sendingNode":
                return false;
            case "spn":
                return false;
            case "systemSignal":
                return false;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// All five references report true; unknown names throw.
		switch(name)
    	{
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "sendingNode":
                return true;
            case "spn":
                return true;
            case "systemSignal":
                return true;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// None of the references reports being ordered; unknown names throw.
		switch(name)
    	{
            case "providerSoftwareCluster":
                return false;
            case "requesterSoftwareCluster":
                return false;
            case "sendingNode":
                return false;
            case "spn":
                return false;
            case "systemSignal":
                return false;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Dispatches by name to the typed setter or adder after a type check. A wrong type throws,
		// and so does an unknown name. For single references, this replaces any current value.
		switch(name)
    	{
    		case "providerSoftwareCluster":
    			if(ref instanceof ICpSoftwareCluster)
    				setProviderSoftwareCluster((ICpSoftwareCluster) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
    			return;
    		case "requesterSoftwareCluster":
    			if(ref instanceof ICpSoftwareCluster)
    				setRequesterSoftwareCluster((ICpSoftwareCluster) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
    			return;
    		case "sendingNode":
    			if(ref instanceof IDiagnosticJ1939Node)
    				addSendingNode((IDiagnosticJ1939Node) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
    			return;
    		case "spn":
    			if(ref instanceof IDiagnosticJ1939Spn)
    				setSpn((IDiagnosticJ1939Spn) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
    			return;
    		case "systemSignal":
    			if(ref instanceof ISystemSignal)
    				setSystemSignal((ISystemSignal) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
    			return;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
	}

	@Override
	public void modelRemoveReference(String name, IClassEntity ref)
	{
		// For single references, any instance of the right type clears the current value, whether
		// or not it is the one set. For sendingNode, only the given node is removed.
		switch(name)
    	{
    		case "providerSoftwareCluster":
    			if(ref instanceof ICpSoftwareCluster)
    				setProviderSoftwareCluster(null);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
    			return;
    		case "requesterSoftwareCluster":
    			if(ref instanceof ICpSoftwareCluster)
    				setRequesterSoftwareCluster(null);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ICpSoftwareCluster.class.getSimpleName());
    			return;
    		case "sendingNode":
    			if(ref instanceof IDiagnosticJ1939Node)
    				removeSendingNode((IDiagnosticJ1939Node) ref);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Node.class.getSimpleName());
    			return;
    		case "spn":
    			if(ref instanceof IDiagnosticJ1939Spn)
    				setSpn(null);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + IDiagnosticJ1939Spn.class.getSimpleName());
    			return;
    		case "systemSignal":
    			if(ref instanceof ISystemSignal)
    				setSystemSignal(null);
    			else
    				throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ref is not derived from " + ISystemSignal.class.getSimpleName());
    			return;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
	}

	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// sendingNode is the only multi-valued reference.
		switch(name)
    	{
            case "providerSoftwareCluster":
                return true;
            case "requesterSoftwareCluster":
                return true;
            case "sendingNode":
                return false;
            case "spn":
                return true;
            case "systemSignal":
                return true;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
	}

	public Class<?> modelGetReferenceType(String name)
	{
		// Gives the interface each reference name expects, matching the type checks in
		// modelAddReference.
		switch(name)
    	{
            case "providerSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "requesterSoftwareCluster":
                return ICpSoftwareCluster.class;
            case "sendingNode":
                return IDiagnosticJ1939Node.class;
            case "spn":
                return IDiagnosticJ1939Spn.class;
            case "systemSignal":
                return ISystemSignal.class;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown association "+ name);
	}

	// ********************* Attribs ********************** //
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames()
	{
		// Built once and shared, like the reference names; the order matches the attribute order
		// used in dbLoad and dbSave.
		if (s_modelAttributeNames == null)
		{
			List<String> names = Arrays.asList(new String[] { "category", "uuid", "shortName"});
			s_modelAttributeNames = Collections.unmodifiableList(names);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// Each attribute yields a list of zero or one value, empty when the attribute is invalid.
		List<Object> results = new LinkedList<Object>();

		switch(name)
    	{
            case "category":
if (isCategoryValid())
	results.add(getCategory());
                break;
            case "uuid":
if (isUuidValid())
	results.add(getUuid());
                break;
            case "shortName":
if (isShortNameValid())
	results.add(getShortName());
                break;
            default:
        		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute " + name);
    	}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		// Values are collected in name order, but invalid ones are left out, so positions need not
		// line up with modelGetAttributeNames.
		List<Object> results = new LinkedList<Object>();

if (isCategoryValid())
	results.add(getCategory());
if (isUuidValid())
	results.add(getUuid());
if (isShortNameValid())
	results.add(getShortName());


		return results;
	}

	@Override
	public void modelAddAttribute(String name, Object value)
	{
		switch(name)
    	{
    		case "category":
    			// The value is cast to String, so another type fails with ClassCastException.
    			// Since all three attributes are single-valued, an add replaces the current value.
    			setCategory((String) value);
    			return;
    		case "uuid":
    			setUuid((String) value);
    			return;
    		case "shortName":
    			setShortName((String) value);
    			return;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
	}

	@Override
	public void modelRemoveAttribute(String name, Object value)
	{
		switch(name)
    	{
    		case "category":
    			// The value argument is ignored and the attribute is only marked invalid, which
    			// dbSave writes as NULL.
    			setCategoryInvalid();
    			return;
    		case "uuid":
    			setUuidInvalid();
    			return;
    		case "shortName":
    			setShortNameInvalid();
    			return;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name)
	{
		// All three attributes hold a single value; unknown names throw.
		switch(name)
    	{
            case "category":
                return true;
            case "uuid":
                return true;
            case "shortName":
                return true;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
	}

	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
    	{
            case "category":
                return String.class;
            case "uuid":
                return String.class;
            case "shortName":
                return String.class;
    	}
		throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "Unknown attribute "+ name);
	}

	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) 
	{
		// Only an AbstractVerifier can check this entity: the superclass checks run first, then
		// the mapping-specific ones. A missing or foreign verifier is reported on status, when one
		// is given, instead of throwing.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);

			((AbstractVerifier)verifier).verifyDiagnosticJ1939SpnMapping(this, status);
		}
		else if (verifier == null)
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939SpnMapping")); 
		}
		else
		{
			if (status != null)
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939SpnMapping"));
		}
	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() 
	{
		// Definitions are looked up by the factory's model type, with the entity name as key.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "DiagnosticJ1939SpnMapping");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) 
	{
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "DiagnosticJ1939SpnMapping", attributeName);
	}	

}
