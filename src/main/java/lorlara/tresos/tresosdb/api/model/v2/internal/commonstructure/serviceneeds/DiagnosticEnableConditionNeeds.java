/*
 * Persists one kind of service-needs model element in the CMN2_ServiceNeeds table, which other
 * service-needs types share and which tells them apart by the ServiceNeeds_Type discriminator
 * column; the multi-valued audience list lives in the side table
 * ATR2_DiagnosticCapabilityElement_Audience. Static loaders run a prepared statement and map each
 * row's discriminator to a class through the factory. They reuse an entity already in the
 * persistent-entity cache, or build one reflectively through a persistency constructor that calls
 * dbLoad to fill the attributes. Saving updates the row by id, or inserts it and takes the
 * generated id, and then rewrites the audience rows, inside a transaction that is opened only when
 * none is active. Setters store the field and call dbSave at once, and m_dbLoop turns those calls
 * into no-ops while dbLoad is filling fields.
 */
package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds;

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
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.DiagnosticAudienceEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.EventAcceptanceStatusEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.factory.TresosDBFactory;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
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
import java.util.UUID;

/**
 * Persistent implementation of the DiagnosticEnableConditionNeeds meta-class,
 * stored in table CMN2_ServiceNeeds.
 */
public class DiagnosticEnableConditionNeeds
    extends AbstractDiagnosticCapabilityElement
	implements
		IPersistentEntity,
		IIdentifiableClassEntity,
		IDiagnosticEnableConditionNeeds,
		IConstants,
		IModelElementNames
{
	//--------------------------------------------------------------------------

	protected DiagnosticEnableConditionNeeds()
	{
		// Make instances through the factory
		setUuid(UUID.randomUUID().toString());
	}

    /**
     * Convenience constructor setting ShortName
     * @param shortName ShortName
     */
	public DiagnosticEnableConditionNeeds(
			String shortName)
	{
		// The name is checked and stored before the UUID is assigned, so an empty name throws
		// before the instance is half set up; each instance still gets its own random UUID.
		Assert.assertNotEmpty("shortName", shortName);
		setShortName(shortName);

		// Make instances through the factory
		setUuid(UUID.randomUUID().toString());
	}

	//--------------------------------------------------------------------------

	@Override
	public Class<? extends IEntity> getClassType()
	{
		// Returns the public model interface rather than this implementation class, so type
		// comparisons made by callers work on the model type.
		return IDiagnosticEnableConditionNeeds.class;
	}
	

    //--------------------------------------------------------------------------

	/**
	 * Type discriminator for persistent storage
	 */
	//	static value for DB discriminator
	public static final String DB_DISCRIMINATOR_VALUE =
		TresosDBFactory.getInstance().getType(
				DiagnosticEnableConditionNeeds.class);

    //--------------------------------------------------------------------------
	//	m_initialStatus
	//--------------------------------------------------------------------------

	/**
	 * Attribute 'initialStatus'; null if not set.
	 */
	protected EventAcceptanceStatusEnum	m_initialStatus;

    //--------------------------------------------------------------------------

	/**
	 * Constructor for persistency
	 * @param TresosDB tresosDB
	 * @param long id 
	 */
	@Deprecated
	public DiagnosticEnableConditionNeeds(
		TresosDB		tresosDB,
		long			id)
	{
		// Both fields must be set before dbLoad runs, because dbLoad throws when m_tresosDB is
		// null or m_dbId is negative.
		m_tresosDB		= tresosDB;
		m_dbId			= id;
		
		// dbLoad() passes two nulls, so this constructor always runs its own single-row select for
		// the id.
		dbLoad();
	}

	/**
	 * Constructor for persistency (partial initialization)
	 * @param TresosDB tresosDB
	 * @param long id 
	 * @param ResultSet result
	 * @param List<String> attributes
	 */
	@Deprecated
	public DiagnosticEnableConditionNeeds(
		TresosDB		tresosDB,
		long			id,
		ResultSet		result,
		List<String>	attributes)
	{
		m_tresosDB		= tresosDB;
		m_dbId			= id;
		
		// Reads from the caller's result set, which is positioned on the current row, and finds
		// columns by each name's position in attributes; no further query runs unless result or
		// attributes is null.
		dbLoad(result, attributes);
	}

	//--------------------------------------------------------------------------

	/**
	 * Set reference to database to use for lazy loading
	 * @param TresosDB tresosDB
	 */
	@Override
	public void dbSetTresosDB(
		TresosDB			tresosDB)
	{
		// Same database already set: nothing to do, so the inherited setter is not run again.
		if (m_tresosDB == tresosDB)
			return;

		super.dbSetTresosDB(tresosDB);
	}

	//--------------------------------------------------------------------------

	/**
	 * Load instances of DiagnosticEnableConditionNeeds from database
	 * @param TresosDB tresosDB
	 * @param boolean bRecurse TRUE for load referenced
	 * @throws TresosDBException on error
	 */
	public static LinkedHashSet<IDiagnosticEnableConditionNeeds> dbClassLoadDiagnosticEnableConditionNeeds(
			TresosDB	tresosDB,
			boolean		recurse)
		throws TresosDBException
	{
		// Looks up the cached statement by name and builds it only on the first call; later calls
		// reuse the same statement object.
		DatabaseAccessor	dbAccessor		=
			tresosDB.getDatabaseAccessor();
		PreparedStatement	pstmnt			=
			dbAccessor.getPreparedStatement(
					"DiagnosticEnableConditionNeeds_selectIds");
		if (pstmnt == null)
		{
			pstmnt	=
				dbAccessor.createPreparedStatement(
						"DiagnosticEnableConditionNeeds_selectIds",
						dbAccessor.createSelectIds(
								"CMN2_ServiceNeeds",
								"ID",
								"ServiceNeeds_Type",
								null));
		}

		// Passing null attributes makes each newly seen entity use the two-argument constructor,
		// so every entity not yet cached costs one extra select of its own row.
		return dbClassLoadDiagnosticEnableConditionNeeds(
				tresosDB,
				pstmnt,
				null,
				recurse);
	}

	/**
	 * Load specific instance of DiagnosticEnableConditionNeeds from database
	 * @param TresosDB tresosDB
	 * @param long id
	 * @param boolean bRecurse TRUE for load referenced
	 * @throws TresosDBException
	 */
	public static IDiagnosticEnableConditionNeeds
		dbClassLoadDiagnosticEnableConditionNeeds(
			TresosDB	tresosDB,
			long 		id,
			boolean		recurse)
		throws TresosDBException
	{
		DatabaseAccessor	dbAccessor		=
			tresosDB.getDatabaseAccessor();

		// The by-id select is built on every call; the loader reads column 1 as the ID and column
		// 2 as the discriminator, so the statement has to yield them in that order.
		PreparedStatement	pstmntClId		=
			dbAccessor.createPreparedStatement(
					"DiagnosticEnableConditionNeeds_selectClassById",
					dbAccessor.createSelectRowById(
							"CMN2_ServiceNeeds",
							"ID",
							"ServiceNeeds_Type",
							null));

		try
		{
			// The id fills the only parameter; if binding fails the error is queued and null is
			// returned instead of an exception being thrown.
			pstmntClId.setLong(1, id);
		}
		catch(SQLException e)	{
			tresosDB.queueError(TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			return null;
		}

		LinkedHashSet<IDiagnosticEnableConditionNeeds> classes =
			dbClassLoadDiagnosticEnableConditionNeeds(
				tresosDB,
				pstmntClId,
				null,
				recurse);
		// Null when the id has no row, or when its discriminator maps to a class that is not this
		// type, since the loader skips such rows.
		return ((classes != null) && (classes.size() > 0)) ?
				classes.iterator().next() : null;
	}

	/**
	 * Load instances of DiagnosticEnableConditionNeeds from database using a SQL prepared statement
	 * @param TresosDB tresosDB
	 * @param PreparedStatement pstmnt
	 * @param List<String> attributes
	 * @param boolean bRecurse TRUE for load referenced
	 */
	public static LinkedHashSet<IDiagnosticEnableConditionNeeds> dbClassLoadDiagnosticEnableConditionNeeds(
			TresosDB			tresosDB,
			PreparedStatement	statement,
			List<String>		attributes,
			boolean				recurse)
	{
		// Delegates with no container for referring ids, so the result-set metadata is never read
		// for a column count.
		return dbClassLoadDiagnosticEnableConditionNeeds(
				tresosDB,
				statement,
				attributes,
				recurse,
				null);
	}

	/**
	 * Load instances of DiagnosticEnableConditionNeeds from database using a SQL prepared statement
	 * @param TresosDB tresosDB
	 * @param PreparedStatement pstmnt
	 * @param List<String> attributes
	 * @param boolean bRecurse TRUE for load referenced
	 * @param List<Pair<Long, IDiagnosticEnableConditionNeeds>> vectReferingIds
     *        Destination container for referencing ids or NULL
	 */
	public static LinkedHashSet<IDiagnosticEnableConditionNeeds> dbClassLoadDiagnosticEnableConditionNeeds(
			TresosDB			tresosDB,
			PreparedStatement	pstmnt,
			List<String>		attributes,
			boolean				bRecurse,
			List<Pair<Long,IDiagnosticEnableConditionNeeds>>
								vectReferingIds)
	{
		// A LinkedHashSet keeps the result-row order; if two rows resolve to the same cached
		// entity, it is held once.
		LinkedHashSet<IDiagnosticEnableConditionNeeds> classes  =
			new LinkedHashSet<IDiagnosticEnableConditionNeeds>();

		try
		{
			DatabaseAccessor	dbAccessor		=
				tresosDB.getDatabaseAccessor();

			// All statement execution and row reading is done while holding the accessor's
			// monitor, so other code that locks the same accessor cannot run its shared prepared
			// statements in between.
			synchronized (dbAccessor)
			{
				ResultSet result				= null;
				try
				{
					result						=
							dbAccessor.executeQuery(pstmnt);
				}
				catch (TresosDBException e)
				{
					// A failed query is not thrown: the error is queued and the still-empty set is
					// returned.
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return classes;
				}

				if(null == result)
				{
					// Fatal error on executing query
					return classes;
				}

				// If container for referencing ids is provided, get column count
				int	iColumnCount	=
					(null != vectReferingIds) ?
						result.getMetaData().getColumnCount() : -1;

				// For each row, column 1 is the entity id and column 2 its discriminator; any
				// further columns are attributes, or the referring id in the last position.
				while (result.next())
				{
					IDiagnosticEnableConditionNeeds o =
						dbClassLoadCreateClassDiagnosticEnableConditionNeeds(
								tresosDB,
								result,
								attributes);

					// Rows whose discriminator maps to no class, or to an unrelated one, come back
					// as null and are skipped without an error.
					if (null == o)
						continue;

					classes.add(o);

					// Add to collection on refering ids:
					// first column in resultset is ID of current object,
					// last column in resultset is ID of refered object
					if (null != vectReferingIds)
					{
						// The referring id is taken from the last column; with a three-column
						// result, for example, getLong(3) is paired with the entity.
						vectReferingIds.add(
								new Pair<Long, IDiagnosticEnableConditionNeeds>(
										new Long(result.getLong(iColumnCount)),
										o));
					}
				}
				if(null != result)
					result.close();
			} // synchronized
			// Referenced objects are loaded only after the accessor lock is released and the
			// result set closed, so each dbLoadReferenced call runs its own queries.
			if (bRecurse)
			{
				for (IDiagnosticEnableConditionNeeds o : classes)
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)
		{
			// An SQLException while reading rows does not discard the work: entities collected so
			// far are returned, along with the queued error.
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	/**
	 * Load identifiable instances of DiagnosticEnableConditionNeeds from database using a SQL prepared statement
	 * @param TresosDB tresosDB
	 * @param PreparedStatement pstmnt
	 * @param List<String> attributes
	 * @param boolean bRecurse TRUE for load referenced
	 */
	public static LinkedHashMap<String, IDiagnosticEnableConditionNeeds>
		dbClassLoadIdentifiableDiagnosticEnableConditionNeeds(
			TresosDB			tresosDB,
			PreparedStatement	statement,
			List<String>		attributes,
			boolean				recurse)
	{
		// Delegates with no container for referring ids.
		return dbClassLoadIdentifiableDiagnosticEnableConditionNeeds(
				tresosDB,
				statement,
				attributes,
				recurse,
				null);
	}

	/**
	 * Load identifiable instances of DiagnosticEnableConditionNeeds from database using a SQL prepared statement
	 * @param TresosDB tresosDB
	 * @param PreparedStatement pstmnt
	 * @param List<String> attributes
	 * @param boolean bRecurse TRUE for load referenced
	 * @param List<Pair<Long, IDiagnosticEnableConditionNeeds>> vectReferingIds
     *        Destination container for referencing ids or NULL
	 */
	public static LinkedHashMap<String, IDiagnosticEnableConditionNeeds>
		dbClassLoadIdentifiableDiagnosticEnableConditionNeeds(
			TresosDB			tresosDB,
			PreparedStatement	pstmnt,
			List<String>		attributes,
			boolean				bRecurse,
			List<Pair<Long,IDiagnosticEnableConditionNeeds>>
								vectReferingIds)
	{
		// Same as the common loader, but keyed by short name
		LinkedHashMap<String, IDiagnosticEnableConditionNeeds> classes  =
			new LinkedHashMap<String, IDiagnosticEnableConditionNeeds>();

		// Follows the same steps as the set-based loader; only the container and its key differ.
		try
		{
			DatabaseAccessor	dbAccessor		=
				tresosDB.getDatabaseAccessor();

			synchronized (dbAccessor)
			{
				ResultSet result				= null;
				try
				{
					result						=
							dbAccessor.executeQuery(pstmnt);
				}
				catch (TresosDBException e)
				{
					// Query failure is queued and an empty map returned, never an exception.
					tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return classes;
				}

				if(null == result)
				{
					// Fatal error on executing query
					return classes;
				}

				// If container for referencing ids is provided, get column count
				int	iColumnCount	=
					(null != vectReferingIds) ?
						result.getMetaData().getColumnCount() : -1;

				// Rows are read in query order, and column 1 and column 2 carry the id and the
				// discriminator as in the set-based loader.
				while (result.next())
				{
					IDiagnosticEnableConditionNeeds o =
						dbClassLoadCreateClassDiagnosticEnableConditionNeeds(
								tresosDB,
								result,
								attributes);

					if (null == o)
						continue;

					// Keyed by short name: if two rows have the same short name, the later entity
					// replaces the earlier one in the map, while both are still appended to
					// vectReferingIds.
					classes.put(o.getShortName(), o);

					// Add to collection on refering ids:
					// first column in resultset is ID of current object,
					// last column in resultset is ID of refered object
					if (null != vectReferingIds)
					{
						// The pair uses the last column of the row, so a query that feeds this
						// container must put the referring id last.
						vectReferingIds.add(
								new Pair<Long, IDiagnosticEnableConditionNeeds>(
										new Long(result.getLong(iColumnCount)),
										o));
					}					
				}
				if(null != result)
					result.close();
			} // synchronized
		
			// Only the entities left in the map get their references loaded; an entity displaced
			// by a duplicate short name is skipped.
			if (bRecurse)
			{
				for (IDiagnosticEnableConditionNeeds o : classes.values())
				{
					((IPersistentEntity)o).dbLoadReferenced();
				}
			}
		}
		catch (SQLException e)		{
			// SQL errors while reading rows keep the entries already put into the map and queue
			// the error.
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
		}
		return classes;
	}
	
	//--------------------------------------------------------------------------

	/**
	 * Create a class of type DiagnosticEnableConditionNeeds or sub class and initialize it with a row from a result set.
	 * @param tresosDB
	 * @param result
	 * @return IDiagnosticEnableConditionNeeds
	 * @throws TresosDBException
	 */
	private static IDiagnosticEnableConditionNeeds
		dbClassLoadCreateClassDiagnosticEnableConditionNeeds(
			TresosDB 	tresosDB,
			ResultSet	result,
			List<String> attributes) 
		throws TresosDBException
	{
		try
		{
			// Column 1 of every row handed here must be the numeric ID.
			long id							= result.getLong(1);

			// Create class corresponding to discriminator in db
			DatabaseAccessor	dbAccessor	=
				tresosDB.getDatabaseAccessor();
			// Column 2 must be the discriminator string that the factory maps to a Java class.
			String strDiscriminator					= result.getString(2);
				
			// The factory may return a subclass, and it is that subclass's constructor that gets
			// called below.
			Class<?> clazzClass			=
				tresosDB.getFactory().getClass(strDiscriminator);

			// Discriminator might not be bound to class.
			// If factory return NULL, then return NULL
			if ((clazzClass == null) ||
				!IDiagnosticEnableConditionNeeds.class.isAssignableFrom(
						clazzClass))
			{
				// Returning null tells both loaders to skip the row silently.
				return null;
			}

			// The cache key uses AbstractServiceNeeds.class plus the id, so all types in the
			// shared table share one id space; a cached entity is returned as it is, without being
			// refreshed from this row.
			IDiagnosticEnableConditionNeeds o =
				(IDiagnosticEnableConditionNeeds)
					dbAccessor.getPersistentEntityCache().getEntity(
							AbstractServiceNeeds.class,
							id);
			// Object already loaded?
			if (o == null)
			{
				try
				{
					// Without an attribute list the (TresosDB, long) constructor runs its own
					// select; with one, the four-argument constructor reads straight from the
					// current row.
					if (attributes == null)
					{
						Constructor<?> constructor =
							clazzClass.getConstructor(
								new Class<?>[] { TresosDB.class, long.class });

						o = (IDiagnosticEnableConditionNeeds)
							constructor.newInstance(
								new Object[] {tresosDB, id});
					}
					else
					{
						Constructor<?> constructor =
							clazzClass.getConstructor(
								new Class<?>[] {TresosDB.class, long.class,
												ResultSet.class, List.class});

						o = (IDiagnosticEnableConditionNeeds)
							constructor.newInstance(
								new Object[] {tresosDB, id, result, attributes});
					}
					// Registered right after construction, so a later row or load with the same id
					// reuses this object instead of building a second one.
					dbAccessor.getPersistentEntityCache().addEntity(
						(IPersistentEntity)o);
				}
				// Fatal unspecific runtime errors because of wrong constructor implementation
				catch (Exception e) {
					// Reflection failures, including an exception thrown by dbLoad inside the
					// constructor (which arrives wrapped in InvocationTargetException), become an
					// IllegalStateException that carries the class name.
					throw new IllegalStateException("Cannot access class "
							+ clazzClass.getName()
							+ ": " + e.getMessage(), e);
				}
			}

			return o;
		}
		catch (SQLException e)
		{
			tresosDB.queueError(
					TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			// An SQLException while reading id or discriminator queues the error and yields null,
			// which makes the caller skip the row.
			return null;
		}
	}

	//--------------------------------------------------------------------------

	/**
	 * Load attributes from database
	 * @throws TresosDBException on error
	 */
	@Override
	public boolean dbLoad()
		throws TresosDBException
	{
		// Both arguments null forces the own-query path, with the full attribute list.
		return dbLoad(null, null);
	}

	/**
     * Loads attributes of this from database.
     * List of attribute names might be NULL to set all possible attributes.
	 * @param resultLoad resultset for partial initialization
	 * @param listAttrs list of attributes for loading
	 * @throws TresosDBException
	 */
	public boolean dbLoad(ResultSet resultLoad, List<String> listAttrs)
		throws TresosDBException
	{
		// A negative id means the entity has no stored row, so there is nothing to load.
		if (m_dbId < 0)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "id is not set");

		if (m_tresosDB == null)
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER, "TresosDB is not set");

		DatabaseAccessor		dbAccessor			=
				m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			ResultSet	result				= resultLoad;
			boolean		bOwnQuery			= false;
			// If either argument is null the caller's result set is ignored and this method runs
			// its own single-row query.
			if ((null == resultLoad) || (null == listAttrs))
			{
				bOwnQuery						= true;
				PreparedStatement	pstmnt	=
					dbAccessor.getPreparedStatement(
							"DiagnosticEnableConditionNeeds_selectClassSingleAttributes");
				// The position of each name in this array decides its column: position + 3, after
				// the ID and the discriminator.
				final String[] stringAttrs = {
						"diagRequirement",
						"securityAccessLevel",
						"category",
						"uuid",
						"shortName",
						"initialStatus"
				};
	
				try
				{
					if (pstmnt == null)
					{
						pstmnt	=
							dbAccessor.createPreparedStatement(
									"DiagnosticEnableConditionNeeds_selectClassSingleAttributes",
									dbAccessor.createSelectRowById(
											"CMN2_ServiceNeeds",
											"ID",
											"ServiceNeeds_Type",
											stringAttrs));
					}
					// listAttrs is replaced so that the index arithmetic below works the same for
					// an own query and for a caller's row.
					listAttrs	= Arrays.asList(stringAttrs);
					// The id fills the only parameter of the by-id select.
					pstmnt.setLong(
							1,
							m_dbId);
					result						=
							dbAccessor.executeQuery(pstmnt);
					if(null == result)
					{
						// No result
						return false;
					}
					// Moves onto the single row; with no row the method returns false and leaves
					// every field as it was.
					if(!result.next())
					{
						// No result
						return false;
					}
				}
				catch (SQLException e)
				{
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return false;
				} catch (TresosDBException e) {
					m_tresosDB.queueError(
							TresosDBOperationStatus.FAILED_SELECT(
									e.getMessage()));
					return false;
				}

			} // if ((null == resultLoad) || (null == listAttrs))
	
			// Validate class discriminator matching to this class
			try
			{
				// The discriminator must equal this class's value exactly; a row written for
				// another type is reported as INVALID_TYPE and nothing is loaded.
				String strDiscriminator				= result.getString(2);
				if (!DB_DISCRIMINATOR_VALUE.equals(strDiscriminator))
				{
					m_tresosDB.queueError(
							TresosDBOperationStatus.INVALID_TYPE(
									getClass().getSimpleName(),
									Long.toString(m_dbId)));
					return false;
				}
			}
			catch (SQLException e)
			{
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
	
			// Load attributes
			try
			{
				// While this flag is set, the setters' dbSave calls return at once, so filling
				// fields from the row does not write the row back.
				m_dbLoop	= true;
				
				int	idx;
				// JDBC columns start at 1, and ID and discriminator occupy columns 1 and 2, so
				// list position 0 maps to column 3; for example, with the default list
				// "securityAccessLevel" at position 1 is column 4, and listAttrs must contain all
				// six names.
				idx = listAttrs.indexOf("diagRequirement") + 3;
				// Each attribute checks the column's reported SQL type against Types.NULL, not the
				// row value; other types go to the setter and Types.NULL goes to the matching
				// Invalid setter.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setDiagRequirement(result.getString(idx));
				else setDiagRequirementInvalid();
				idx = listAttrs.indexOf("securityAccessLevel") + 3;
				// The level is stored as text and parsed with Long.valueOf, e.g. "3" becomes 3L; a
				// non-numeric string throws NumberFormatException, which this catch does not
				// handle.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setSecurityAccessLevel(
							Long.valueOf(
									result.getString(idx)));
				else setSecurityAccessLevelInvalid();
				idx = listAttrs.indexOf("category") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setCategory(result.getString(idx));
				else setCategoryInvalid();
				idx = listAttrs.indexOf("uuid") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setUuid(result.getString(idx));
				else setUuidInvalid();
				idx = listAttrs.indexOf("shortName") + 3;
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setShortName(result.getString(idx));
				else setShortNameInvalid();
				idx = listAttrs.indexOf("initialStatus") + 3;
				// The status is stored as the enum constant's name; a stored name that matches no
				// constant makes valueOf throw IllegalArgumentException.
				if(result.getMetaData().getColumnType(idx) != Types.NULL)
					setInitialStatus(
							EventAcceptanceStatusEnum.valueOf(
									result.getString(idx)));
				else setInitialStatusInvalid();
	
				// Close result set if query was created locally
				if (bOwnQuery)
				{
					// Only a result set this method opened itself is closed; a caller's set stays
					// open so its row loop can continue.
					result.close();
				}
			} // try
			catch (SQLException e)
			{
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
				return false;
			}
			finally
			{
				// Reset in finally, so a failed load does not leave later setter calls unable to
				// save.
				m_dbLoop	= false;
			}

			// Invalidate or unset collections and referenced objects
			flushAudience();

			// Invalidate custom attributes
			m_customAttributes = null;

			// Reached only after the row matched and every attribute was applied; the audience
			// collection and custom attributes have just been dropped so that they are read again
			// later.
			return true;
		} // Synchronized DB access

	}
	//--------------------------------------------------------------------------

	/**
	 * Load referenced objects from database
	 * @throws TresosDBException on error
	 */
	@Override
	public void dbLoadReferenced()
		throws TresosDBException
	{
		// Fetches each of the three possible parent links in turn; modelGetParent picks among them
		// in this same order.
		dbLoadSwcServiceDependency(false);
		dbLoadBswModuleDependency(false);
		dbLoadBswServiceDependency(false);
	}

	//--------------------------------------------------------------------------

	/**
	 * Load aggregated entities of 'audience' from database
	 * @throws TresosDBException on error
	 */
	private void dbLoadAudiences()
		throws TresosDBException
	{
		// The null check runs under the entity's own monitor, which is released before the
		// accessor is locked, so the two locks are never held together here.
		synchronized (this)
		{
			// Already loaded: the in-memory list wins and no query runs.
			if(null != m_audiences)
				return;

			if (!dbIsPersistent())
			{
				// An entity that is not stored yet starts with an empty list and never queries.
				setAudiences_(new ArrayList<DiagnosticAudienceEnum>());
				return;
			}
		}
		
		DatabaseAccessor dbAccessor =
			m_tresosDB.getDatabaseAccessor();
		synchronized (dbAccessor)
		{
			PreparedStatement pstmnt	= null;		
			try
			{
				// Statement is cached by name and built only on first use.
				pstmnt	=
					dbAccessor.getPreparedStatement(
							"DiagnosticEnableConditionNeeds_selectMultiAttributeAudience");
	
				if (pstmnt == null)
				{
					pstmnt	=
						dbAccessor.createPreparedStatement(
								"DiagnosticEnableConditionNeeds_selectMultiAttributeAudience",
								dbAccessor.createSelectRowById(
										"ATR2_DiagnosticCapabilityElement_Audience",
										"DiagnosticCapabilityElement_ID",
										null,
										"ROWID",
										new String[]	{
											"audience"
										}));
				}
	
				ArrayList<DiagnosticAudienceEnum> v =
					new ArrayList<DiagnosticAudienceEnum>();
	
				pstmnt.setLong(
						1,
						m_dbId);
				ResultSet result = dbAccessor.executeQuery(pstmnt);
				if(null != result)
				{
					while (result.next())
					{
						// Column 2 of each side-table row holds the enum constant name; values are
						// kept in row order, and duplicates are kept.
						v.add(
								DiagnosticAudienceEnum.valueOf(
										result.getString(2)));
					}
				}
	
				// The list is replaced by what was read, which may be empty when no rows exist.
				setAudiences_(v);
	
				result.close();
			}
			catch (SQLException e)
			{
				// SQL and query errors are queued rather than thrown, so the caller always gets
				// back a normal return.
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			} catch (TresosDBException e) {
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_SELECT(e.getMessage()));
			}
		} // Synchronized DB access
	}

	//--------------------------------------------------------------------------

	/**
	 * Save entity to database
	 * @throws TresosDBException on error
	 */
	@Override
	public void dbSave()
		throws TresosDBException
	{
		// Only save if already linked to a database; otherwise do nothing here.
		if ((m_tresosDB != null) &&
			(m_dbId	>= 0))
		{
			// Null database means the bound m_tresosDB is used; DB_SAVE_BOTH requests attributes
			// and associations together.
			dbSave(null, DB_SAVE_BOTH);
		}
	}

	/**
	 * Save entity to database with references
	 * @param TresosDB tresosDB
	 * @throws TresosDBException on error
	 */
	@Override
	public void dbSave(
		TresosDB	tresosDB)
		throws TresosDBException
	{
		// Delegates with both save kinds requested.
		dbSave(tresosDB, DB_SAVE_BOTH);
	}

	/**
	 * Save entity to database with references
	 * @param TresosDB tresosDB
	 * @param int refs
	 * @throws TresosDBException on error
	 */
	@Override
	public void dbSave(
			TresosDB	tresosDB,
			int			refs)
		throws TresosDBException
	{
		// Nested saves that setters trigger while dbLoad fills fields end here without touching
		// the database.
		if (m_dbLoop)
		{
			return;
		}

		// An entity that has an id in one database cannot be saved into a different one; passing
		// the same database or null is accepted.
		if (	(tresosDB != null) &&
				(m_tresosDB != null) &&
				(tresosDB != m_tresosDB) &&
				(m_dbId	>= 0))
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"Object is already saved to another TresosDB");
		}

		// refs needs at least one bit of DB_SAVE_BOTH; 0, for example, throws here.
		if ((refs & DB_SAVE_BOTH) == 0)
		{
			throw new TresosDBException(
					TresosDBException.CODE_INVALID_PARAMETER,
					"refs is not set");
		}

    	// A target database was given and the entity already has an ID, so it is already stored
    	// there. Only a references-only save (refs == DB_SAVE_ASSOCIATIONS) goes on. dbSave() passes null and so
    	// still reaches the update.
    	if ((tresosDB != null) &&
    		(m_dbId	>= 0) &&
    		(refs != DB_SAVE_ASSOCIATIONS))
    	{
    		return;
    	}

		// Null resolves to the bound database; otherwise the given database becomes the bound one,
		// which is how a new entity gets attached.
		if (tresosDB == null)
		{
			tresosDB	= m_tresosDB;
		}
		else
		{
			m_tresosDB	= tresosDB;
		}

		IEntity parent	= (IEntity)modelGetParent();
		// An entity with a parent must share its parent's database; an entity with no parent link
		// passes this check.
		if ((parent != null) && (parent.dbGetTresosDB() != tresosDB))
		{
			throw new TresosDBException(
					TresosDBException.CODE_DATABASE,
					"Parent element is not part of the database");
		}
		DatabaseAccessor	dbAccessor	= tresosDB.getDatabaseAccessor();
		// Remembers whether the caller already had a transaction, so that this method commits or
		// rolls back only a transaction it opened itself.
		boolean				hasTransaction	= dbAccessor.hasTransaction();

		try
		{
			// Open own transaction if none is active
			if (!hasTransaction)
				dbAccessor.beginTransaction();

			// A references-only save requires an existing row, because the association savers need
			// this id.
			if (refs == DB_SAVE_ASSOCIATIONS)
			{
				if (m_dbId < 0)
				{
					throw new TresosDBException(
							TresosDBException.CODE_STATE,
							"Entity is not persistent");
				}

				// The three parent links are saved in the same order as dbLoadReferenced loads
				// them.
				dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
				dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
			}
			else
			{
				// A known id means update in place; a negative id means insert and receive a new
				// id.
				if (m_dbId >= 0)
				{
					// Save single attributes
					PreparedStatement	pstmnt	=
							dbAccessor.getPreparedStatement(
									"DiagnosticEnableConditionNeeds_updateSingleAttributes");
					try
					{
						if (pstmnt == null)
						{
							// Parameter order: 1 is the discriminator, 2 to 7 follow this array,
							// and 8 is the ID in the WHERE clause, so createUpdateRow must lay out
							// its placeholders the same way.
							final String[] stringAttrs = {
								"diagRequirement",
								"securityAccessLevel",
								"category",
								"uuid",
								"shortName",
								"initialStatus"
							};
	
							pstmnt	=
								dbAccessor.createPreparedStatement(
										"DiagnosticEnableConditionNeeds_updateSingleAttributes",
										dbAccessor.createUpdateRow(
												"CMN2_ServiceNeeds",
												"ID",
												"ServiceNeeds_Type",
												stringAttrs));
						}
	
					    // The discriminator is rewritten on every update, so the row keeps
					    // matching the check in dbLoad.
					    pstmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					    if(isDiagRequirementValid())
					    	pstmnt.setString(2, getDiagRequirement());
					    else pstmnt.setNull(2, Types.VARCHAR);
					    // The Long is written as its decimal string, the form that Long.valueOf
					    // reads back in dbLoad.
					    if(isSecurityAccessLevelValid())
					    	pstmnt.setString(3, getSecurityAccessLevel().toString());
					    else pstmnt.setNull(3, Types.VARCHAR);
					    if(isCategoryValid())
					    	pstmnt.setString(4, getCategory());
					    else pstmnt.setNull(4, Types.VARCHAR);
					    if(isUuidValid())
					    	pstmnt.setString(5, getUuid());
					    else pstmnt.setNull(5, Types.VARCHAR);
					    if(isShortNameValid())
					    	pstmnt.setString(6, getShortName());
					    else pstmnt.setNull(6, Types.VARCHAR);
					    // The enum is written with toString and read back with valueOf, so the
					    // round trip holds only while toString returns the constant name.
					    if(isInitialStatusValid())
					    	pstmnt.setString(7, getInitialStatus().toString());
					    else pstmnt.setNull(7, Types.VARCHAR);
						pstmnt.setLong(8, m_dbId);
						// Exactly one row must change; 0 means the row is gone. The early return
						// skips the audience rewrite, and the finally block rolls back an own
						// transaction.
						if (1 != dbAccessor.executeUpdate(pstmnt))
						{
							m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
									"Failed to update row " +
									m_dbId + " of " +
									"CMN2_ServiceNeeds"));
							return;
						}
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()));
						return;
					}
	
					// Update aggregated reference collection attribute 'audience' via delete / add
					dbLoadAudiences();
					pstmnt	=
							dbAccessor.getPreparedStatement(
									"DiagnosticEnableConditionNeeds_deleteMultiAttributeAudience");
					try
					{
						if (pstmnt == null)
						{
							pstmnt	=
								dbAccessor.createPreparedStatement(
									"DiagnosticEnableConditionNeeds_deleteMultiAttributeAudience",
									dbAccessor.deleteRowById(
										"ATR2_DiagnosticCapabilityElement_Audience",
										"DiagnosticCapabilityElement_ID"));
						}
	
						// Remove old entries
						pstmnt.setLong(1, m_dbId);
						// Removes every audience row of this id; the count is not checked, so an
						// empty list or no existing rows are both fine.
						dbAccessor.executeUpdate(pstmnt);
					}
					catch (TresosDBException e)
					{
						// A failed delete is queued but the inserts below still run.
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()));
					}

					// Insert collection values
					pstmnt	=
						dbAccessor.getPreparedStatement(
							"DiagnosticEnableConditionNeeds_insertMultiAttributeAudience");
					try
					{
						if (pstmnt == null)
						{
							final String[] stringAttrs = {
								"DiagnosticCapabilityElement_ID",
								"audience"
							};

							pstmnt	=
								dbAccessor.createPreparedStatement(
									"DiagnosticEnableConditionNeeds_insertMultiAttributeAudience",
									dbAccessor.createInsertRow(
											"ATR2_DiagnosticCapabilityElement_Audience",
											null,
											stringAttrs));
						}

                        // Inserts one row per list value, in list order; a value listed twice
                        // gives two rows.
                        for (DiagnosticAudienceEnum value : getAudiences())
                        {
                        	// Both parameters are bound again for each row, since the one
                        	// statement is reused inside the loop.
                        	pstmnt.setLong(1, m_dbId);
                        	pstmnt.setString(2, value.toString());
							if (1 !=
								dbAccessor.executeUpdate(pstmnt))
							{
								m_tresosDB.queueError(
										TresosDBOperationStatus.FAILED_UPDATE(
										"Failed to update database with attribute audience"));

								// Returning here leaves an own transaction uncommitted, and the
								// finally block then rolls it back.
								return;
							}
                        }
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()));
						return;
					}

				}
				else
				{
					// Save object
					PreparedStatement	pstmnt	=
							dbAccessor.getPreparedStatement(
									"DiagnosticEnableConditionNeeds_insertSingleAttributes");
	
					// Same order as the update: parameter 1 is the discriminator and 2 to 7 follow
					// this array; an insert has no ID parameter.
					final String[] stringAttrs = {
							"diagRequirement",
							"securityAccessLevel",
							"category",
							"uuid",
							"shortName",
							"initialStatus"
					};
	
					try
					{
						if (pstmnt == null)
						{
	
							pstmnt	=
								dbAccessor.createPreparedStatement(
										"DiagnosticEnableConditionNeeds_insertSingleAttributes",
										dbAccessor.createInsertRow(
												"CMN2_ServiceNeeds",
												"ServiceNeeds_Type",
												stringAttrs));
						}
	
					    // As in the update, the discriminator goes into parameter 1 so that later
					    // loads accept the row.
					    pstmnt.setString(1, DB_DISCRIMINATOR_VALUE);
					    if(isDiagRequirementValid())
					    	pstmnt.setString(2, getDiagRequirement());
					    else pstmnt.setNull(2, Types.VARCHAR);
					    if(isSecurityAccessLevelValid())
					    	pstmnt.setString(3, getSecurityAccessLevel().toString());
					    else pstmnt.setNull(3, Types.VARCHAR);
					    if(isCategoryValid())
					    	pstmnt.setString(4, getCategory());
					    else pstmnt.setNull(4, Types.VARCHAR);
					    if(isUuidValid())
					    	pstmnt.setString(5, getUuid());
					    else pstmnt.setNull(5, Types.VARCHAR);
					    if(isShortNameValid())
					    	pstmnt.setString(6, getShortName());
					    else pstmnt.setNull(6, Types.VARCHAR);
					    if(isInitialStatusValid())
					    	pstmnt.setString(7, getInitialStatus().toString());
					    else pstmnt.setNull(7, Types.VARCHAR);
	
						// One inserted row is required; after that, queryId must run on the same
						// accessor right away to fetch the generated id that the audience rows and
						// the cache depend on.
						if (1 !=
							dbAccessor.executeUpdate(pstmnt))
						{
							m_tresosDB.queueError(
									TresosDBOperationStatus.FAILED_UPDATE(
											"Failed to add " +
											getClass().getSimpleName() +
												" to database"));
	
							return;
						}
	
						// Get entity's id
						m_dbId	= dbAccessor.queryId();
	
					}
					catch (TresosDBException e)
					{
						// Insert failure is queued; m_dbId is still negative, so the entity stays
						// unsaved as far as dbSave() is concerned.
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()));
						return;
					}
	
					// Save dynamic attributes
					dbSaveCustomAttributes();
	
					// Added to the cache only once the new id is known, since the cache is keyed
					// by id.
					dbAccessor.getPersistentEntityCache().addEntity(
							(IPersistentEntity)this);

					// Insert aggregated reference collection attribute 'audience'
					pstmnt	=
							dbAccessor.getPreparedStatement(
									"DiagnosticEnableConditionNeeds_insertMultiAttributeAudience");
					try
					{
						if (pstmnt == null)
						{
							// Column order for the side-table insert: owner id first, then the
							// enum name.
							final String[] stringAttrsAudience = {
									"DiagnosticCapabilityElement_ID",
									"audience"
								};
							pstmnt	=
								dbAccessor.createPreparedStatement(
									"DiagnosticEnableConditionNeeds_insertMultiAttributeAudience",
									dbAccessor.createInsertRow(
											"ATR2_DiagnosticCapabilityElement_Audience",
											null,
											stringAttrsAudience));
						}
	
                        // Each audience value is written under the id just generated.
                        for (DiagnosticAudienceEnum value : getAudiences())
                        {
                        	pstmnt.setLong(1, m_dbId);
                        	pstmnt.setString(2, value.toString());
							if (1 !=
								dbAccessor.executeUpdate(pstmnt))
							{
								// A failed audience insert returns without committing, so the
								// finally block rolls back the main-row insert too when this
								// method owns the transaction.
								m_tresosDB.queueError(
										TresosDBOperationStatus.FAILED_UPDATE(
												"Failed to add " +
												getClass().getSimpleName() +
													" to database"));
	
								return;
							}
                        }
					}
					catch (TresosDBException e)
					{
						m_tresosDB.queueError(
								TresosDBOperationStatus.FAILED_UPDATE(
										e.getMessage()));
						return;
					}

					// Associations are saved only when refs carries the DB_SAVE_ASSOCIATIONS bit.
					if ((refs & DB_SAVE_ASSOCIATIONS) != 0)
					{
						dbSaveSwcServiceDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswModuleDependency(DB_SAVE_ASSOCIATIONS);
						dbSaveBswServiceDependency(DB_SAVE_ASSOCIATIONS);
					}

				} // if id?
			} // if (refs == DB_SAVE_ASSOCIATIONS) ...

			// Commit changes
			if (!hasTransaction)
				dbAccessor.commitTransaction();
		}
		catch(SQLException e)
		{
			// SQL errors are queued; the finally block then rolls back an own transaction left
			// open.
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally // roll back own transaction if it was not committed
		{
			// Rolls back only a transaction this call opened that is still open, e.g. after an
			// early return; a caller's transaction is left for the caller.
			if (!hasTransaction && dbAccessor.hasTransaction())
				dbAccessor.rollbackTransaction();
		}
	}

	//--------------------------------------------------------------------------

	/**
	 * Delete entity from database
	 * @throws TresosDBException on error
	 */
	@Override
	public void dbDelete()
		throws TresosDBException
	{
    	// An entity that is not stored has nothing to delete, and its links are left as they are.
    	if (!dbIsPersistent())
    		return;

    	// Unset relations to parent entities
		unsetAllSwcServiceDependency();
		// Parent links are dropped first; as the existing comment notes, that step alone may
		// delete this entity.
		unsetAllBswModuleDependency();
		unsetAllBswServiceDependency();

    	// Unsetting the parent may already have deleted this entity.
    	if (!dbIsPersistent())
    		return;
    	// Delete custom attributes
		dbDeleteCustomAttributes();
		
		DatabaseAccessor	dbAccessor	= m_tresosDB.getDatabaseAccessor();
		boolean				hasTransaction	= dbAccessor.hasTransaction();

		try
		{
			// Opens a transaction only when the caller has none, as in dbSave.
			if (!hasTransaction) dbAccessor.beginTransaction();

			// Delete aggregated reference collection attribute 'audience'
	    	PreparedStatement	pstmnt	=
        		dbAccessor.getPreparedStatement(
					"DiagnosticEnableConditionNeeds_removeMultiAttributeAudience");
			try
			{
				if (pstmnt == null)
				{
					pstmnt	=
						dbAccessor.createPreparedStatement(
							"DiagnosticEnableConditionNeeds_removeMultiAttributeAudience",
							dbAccessor.deleteRowById(
								"ATR2_DiagnosticCapabilityElement_Audience",
								"DiagnosticCapabilityElement_ID"));
				}

				pstmnt.setLong(1, m_dbId);
				// Audience rows go before the main row, so that no side-table rows are left
				// pointing at a removed ID.
				dbAccessor.executeUpdate(pstmnt);
			}
			catch (TresosDBException e)
			{
				// A failed audience delete is queued, and the main-row delete still runs.
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(
								e.getMessage()));
			}

			// Delete single attributes
			try
			{
				pstmnt	=
					dbAccessor.getPreparedStatement(
						"DiagnosticEnableConditionNeeds_removeSingleAttributes");
	
				if (pstmnt == null)
				{
					pstmnt	=
						dbAccessor.createPreparedStatement(
								"DiagnosticEnableConditionNeeds_removeSingleAttributes",
								dbAccessor.deleteRowById(
										"CMN2_ServiceNeeds",
										"ID"));
				}
	
				pstmnt.setLong(1, m_dbId);
				// The affected-row count is not checked, so a row that is already missing does not
				// raise an error.
				dbAccessor.executeUpdate(pstmnt);
			}
			catch (TresosDBException e)
			{
				m_tresosDB.queueError(
						TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
			}

			// Commit changes
			if (!hasTransaction) dbAccessor.commitTransaction();
		}
		catch (SQLException e)
		{
			m_tresosDB.queueError(
					TresosDBOperationStatus.FAILED_UPDATE(e.getMessage()));
		}
		finally
		{
			// Rolls back only an own transaction that commit did not close.
			if (!hasTransaction && dbAccessor.hasTransaction())
				dbAccessor.rollbackTransaction();
		}

		// Remove entity from cache
		dbAccessor.getPersistentEntityCache().removeEntity(this);

		// Unset database and id
		m_tresosDB	= null;
		// With the id at -1 and the database null, a later dbSave() does nothing and dbLoad
		// throws.
		m_dbId		= -1;
	}

	//--------------------------------------------------------------------------

	/**
	 * Get factory for this class.
	 * @return ITresosDBFactory
	 */
	@Override
	public ITresosDBFactory dbGetFactory()
	{
		// Every instance uses the same shared factory instance.
		return TresosDBFactory.getInstance();
	}

    //--------------------------------------------------------------------------
	//	Accessors : InitialStatus
    //--------------------------------------------------------------------------
	/**
	 * Set single-valued attribute 'initialStatus'. 
	 * This method is synchronized.
	 * @param initialStatus To be set EventAcceptanceStatusEnum
	 * @throws TresosDBException
	 */
	@Override
	public synchronized void
		setInitialStatus(
			EventAcceptanceStatusEnum
							initialStatus)
		throws TresosDBException
	{
		// Stores first, then saves at once; on an unsaved entity dbSave() does nothing, and during
		// dbLoad m_dbLoop stops the write.
		m_initialStatus = initialStatus;
		dbSave();
	}

    /**
	 * Get single-valued attribute 'initialStatus'.
	 * This method is synchronized.
	 * @return EventAcceptanceStatusEnum Is null if not set
	 */
	@Override
	public synchronized EventAcceptanceStatusEnum
		getInitialStatus()
	{
		// Null means unset.
		return m_initialStatus;
	}

    /**
     * Get single-valued attribute 'initialStatus'.
     * This method is synchronized.
     * @return EventAcceptanceStatusEnum.
	 * @throws TresosDBException if not set
     */
	@Override
	public synchronized EventAcceptanceStatusEnum
		getValidInitialStatus()
		throws TresosDBException
	{
		// Unlike getInitialStatus, an unset value throws instead of returning null.
		if (!isInitialStatusValid())
			throw newInvalidQueryException("InitialStatus");
		return getInitialStatus();
	}

    /**
     * Check whether single-valued attribute 'initialStatus' is valid (set).
     * This method is synchronized.
     * @return Is TRUE if attribute is set
     */
	@Override
	public synchronized boolean
		isInitialStatusValid()
	{
		// Null is the only unset state; any enum constant counts as valid.
		return	(null != m_initialStatus);
	}

    /**
     * Check whether single-valued attribute 'initialStatus' is optional.
     * This method is synchronized.
     * @return Is TRUE if attribute is optional
     */
	@Override
	public synchronized boolean
		isInitialStatusOptional()
	{
		// Always optional, so an unset value is allowed.
		return true;
	}
	
    /**
     * Set single-valued attribute 'initialStatus' to invalid (unset).
     * This method is synchronized.
	 * @throws TresosDBException
     */
	@Override
	public synchronized void
		setInitialStatusInvalid()
		throws TresosDBException
	{
		// Null is stored as SQL NULL on the next update.
		m_initialStatus = null;
		dbSave();
	}

	//--------------------------------------------------------------------------

	/**
	 * @return java.util.List<Class<? extends IEntity>>
	 */
	public static List<Class<? extends IEntity>> getParentTypes()
	{
		// The interface types that may contain this element; a new fixed-size list is built on
		// each call.
		return Arrays.<Class<? extends IEntity>>asList(
			new Class[]	{
				IARPackage.class,
				IAUTOSAR.class,
				IAtomicSwComponentType.class,
				IBswInternalBehavior.class,
				IBswModuleDependency.class,
				IBswModuleDescription.class,
				IBswServiceDependency.class,
				ISwcInternalBehavior.class,
				ISwcServiceDependency.class
			});
	}

	@Override
	public IClassEntity modelGetParent()
	{
		// Parent precedence is SwcServiceDependency, then BswModuleDependency, then
		// BswServiceDependency; the first non-null link wins.
		IClassEntity parent = (IClassEntity)getSwcServiceDependency();
		if (parent != null)
			return parent;

		// We don't provide direct access to aggregated children.
		// Instead we use tree structure defined by parent relation.
		parent = (IClassEntity)getBswModuleDependency();
		if (parent != null)
			return parent;

		// We don't provide direct access to aggregated children.
		// Instead we use tree structure defined by parent relation.
		parent = (IClassEntity)getBswServiceDependency();
		if (parent != null)
			return parent;

		// No link set: the entity is treated as having no parent, which dbSave's parent check
		// accepts.
		return null;
	}

	@Override
	public boolean modelHasParent()
	{
		// Runs the same three lookups as modelGetParent.
		return modelGetParent() != null;
	}


	@Override
	public IClassEntity newInstance()
	{
		// Builds a blank instance with a random UUID and no database link, so it is not stored
		// until saved.
		return new DiagnosticEnableConditionNeeds();
	}

	@Override
	public String modelGetName(IClassEntity entity)
	{
		// Null for any argument.
		return null;
	}

	public boolean modelAcceptsChilds()
	{
		// This element never takes child elements.
		return false;
	}

	@Override
	public List<String> modelGetChildNames()
	{
		// No child names, so the name-based child methods below throw for every name.
		return Collections.emptyList();
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A fresh empty list each call, so a caller can change it without affecting the entity.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
    	// Empty for any name, unlike the other name-based child methods, which throw.
    	return new LinkedList<IClassEntity>();
	}


	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		// Only the default branch exists, so every name throws; a null name makes the String
		// switch throw NullPointerException instead.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		// Every name throws here, as in modelAddChild.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// Every name throws, since this element has no children.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown child type " + name);
		}
	}
	

	@Override
	public List<String> modelGetReferenceNames()
	{
		// No association references, so the name-based reference methods below throw for every
		// name.
		return Collections.emptyList();
	}

	public List<IClassEntity> modelGetReferences()
	{
		// A fresh empty list each call.
		return new LinkedList<IClassEntity>();
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		// Throws for every name, null included, since there is no switch here.
		throw new TresosDBException(
			TresosDBException.CODE_INVALID_TYPE,
			name + " is not an association reference");
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Every name throws with "Unknown reference type".
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// Every name throws with "Unknown association".
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}


	@Override
	public void modelRemoveReference(
		String			name,
		IClassEntity	ref)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}


	@Override
	public boolean modelIsSingleValueReference(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);
		}
	}

	
	public Class<?> modelGetReferenceType(String name)
	{
		// Every name throws.
		switch(name)
		{
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown association " + name);

		}
	}

    /**
     * Built once, on the first call to modelGetAttributeNames, and then shared by all instances.
     */
    private static List<String> s_modelAttributeNames					= null;
    
	@Override
	public List<String> modelGetAttributeNames()
	{
    	// Two threads may both see null and build equal lists; either result can be the one kept.
    	if(null == s_modelAttributeNames)
    	{
			// Audience comes first, then the six single attributes in the same order as their
			// database columns.
			final List<String> modelAttributeNames	=
					Arrays.asList(
							"audience",
"diagRequirement",
"securityAccessLevel",
"category",
"uuid",
"shortName",
"initialStatus");
			// Read-only wrapper, so callers cannot change the shared list.
			s_modelAttributeNames	= Collections.unmodifiableList(modelAttributeNames);
    	}
        return s_modelAttributeNames;
    }
    
	@Override
	public List<Object> modelGetAttribute(String name)
	{
		// A fresh list each call: a single attribute gives zero or one element and audience gives
		// all its values.
		List<Object> results	= new LinkedList<Object>();
		switch(name)
		{

			case "audience":
				// Takes every audience value through getAudiences_, so an empty collection adds
				// nothing.
				results.addAll(getAudiences_());
				break;
			case "diagRequirement":
				if(isDiagRequirementValid())
					results.add(getDiagRequirement());
				break;
			case "securityAccessLevel":
				if(isSecurityAccessLevelValid())
					results.add(getSecurityAccessLevel());
				break;
			case "category":
				if(isCategoryValid())
					results.add(getCategory());
				break;
			case "uuid":
				if(isUuidValid())
					results.add(getUuid());
				break;
			case "shortName":
				if(isShortNameValid())
					results.add(getShortName());
				break;
			case "initialStatus":
				if (isInitialStatusValid())
					results.add(getInitialStatus());
				break;

			// Names outside the seven known attributes throw.
			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
		return results;
	}

	public List<Object> modelGetAttributes()
	{
		List<Object> results	= new LinkedList<Object>();
		// Values are flattened with no names; an unset attribute is simply absent, so later
		// positions move up, e.g. an unset category puts uuid where category would be.
		results.addAll(getAudiences_());
		if(isDiagRequirementValid())
			results.add(getDiagRequirement());
		if(isSecurityAccessLevelValid())
			results.add(getSecurityAccessLevel());
		if(isCategoryValid())
			results.add(getCategory());
		if(isUuidValid())
			results.add(getUuid());
		if(isShortNameValid())
			results.add(getShortName());
		if (isInitialStatusValid())
			results.add(getInitialStatus());
		return results;
	}

	@Override
	public void modelAddAttribute(
		String		name,
		Object		value)
	{
		switch(name)
		{
			case "audience":
				// Adds one audience value per call; a value of another type throws
				// ClassCastException.
				addAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirement((String)value);
				break;
			case "securityAccessLevel":
				// The value must be a Long; an Integer 3, for example, throws ClassCastException.
				setSecurityAccessLevel((Long)value);
				break;
			case "category":
				setCategory((String)value);
				break;
			case "uuid":
				setUuid((String)value);
				break;
			case "shortName":
				setShortName((String)value);
				break;
			case "initialStatus":
				// Goes through the setter, so the change is saved at once when the entity is
				// stored.
				setInitialStatus((EventAcceptanceStatusEnum)value);
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public void modelRemoveAttribute(
		String		name,
		Object		value)
	{
		switch(name)
		{

			case "audience":
				// Only audience uses the value, to pick the entry to remove; single attributes
				// ignore it and are unset.
				removeAudience((DiagnosticAudienceEnum)value);
				break;
			case "diagRequirement":
				setDiagRequirementInvalid();
				break;
			case "securityAccessLevel":
				setSecurityAccessLevelInvalid();
				break;
			case "category":
				setCategoryInvalid();
				break;
			case "uuid":
				setUuidInvalid();
				break;
			case "shortName":
				setShortNameInvalid();
				break;
			case "initialStatus":
				setInitialStatusInvalid();
				break;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	@Override
	public boolean
		modelIsSingleValueAttribute(String name)
	{
		switch(name)
		{

			case "audience":
				// Only audience holds several values.
				return false;
			case "diagRequirement":
				return true;
			case "securityAccessLevel":
				return true;
			case "category":
				return true;
			case "uuid":
				return true;
			case "shortName":
				return true;
			case "initialStatus":
				return true;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	/**
	 * Types match the casts in modelAddAttribute, e.g. Long for securityAccessLevel.
	 */
	public Class<?> modelGetAttributeType(String name)
	{
		switch(name)
		{

			case "audience":
				return DiagnosticAudienceEnum.class;
			case "diagRequirement":
				return String.class;
			case "securityAccessLevel":
				return Long.class;
			case "category":
				return String.class;
			case "uuid":
				return String.class;
			case "shortName":
				return String.class;
			case "initialStatus":
				return EventAcceptanceStatusEnum.class;

			default:
				throw new TresosDBException(
					TresosDBException.CODE_INVALID_TYPE,
					"Unknown attribute " + name);
		}
	}

	//------------------------------------------------------------------------
	// Verifier
	//------------------------------------------------------------------------

	@Override
	public void verify(
		IVerifier				verifier,
		boolean					recursive,
		APIOperationStatus status)
	{
		// Only an AbstractVerifier is used: inherited checks run first, then the checks for this
		// class.
		if (verifier instanceof AbstractVerifier)
		{
			super.verify(verifier, recursive, status);
			((AbstractVerifier)verifier).verifyDiagnosticEnableConditionNeeds(this, status);
		}
		else
		{
			// A null verifier gives MISSING_VERIFIER and any other type gives
			// INCOMPATIBLE_VERIFIER; neither is recorded when status is null.
			if (verifier == null)
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEnableConditionNeeds"));
			}
			else
			{
				if (status != null)
					status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), "lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEnableConditionNeeds"));
			}
		}
	}

	//-------------------------------------------------------------------------

	@Override
	public Map<String,AbstractAttributeDefinition> getCustomAttributeDefinitions()
	{
		// Definitions are looked up by the factory's model type and the literal entity name.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(
			dbGetFactory().getModelType(),
			"DiagnosticEnableConditionNeeds");
	}

	//-------------------------------------------------------------------------

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName)
	{
		// A single definition by the same model type and entity name, plus the attribute name.
		return AttributeDefinitionRegistry.getAttributeDefinition(
				dbGetFactory().getModelType(),
				"DiagnosticEnableConditionNeeds",
				attributeName);
	}

} // class
