package lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.rteeventtoostaskmapping.IOsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ICanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Exposes this ECU instance's children and references to generic model code by name. The child
 * names "partition", "commController", "connector", "diagnosticProps", "clientIdRange",
 * "dltConfig", "ecuInstanceProps" and "doIpConfig" appear in every model method below. Adding or
 * renaming a kind means updating each of those methods, or name-based lookups throw for it.
 */
public class EcuInstance extends AbstractIdentifiable
		implements IEcuInstance
		, IIdentifiableClassEntity
		, IConstants
		, IModelElementNames
		, IPersistentEntity
{
	@Override
	public String modelGetName(IClassEntity child)
	{
		// Multi-valued kinds are recognised by their parent, single-valued kinds by identity with
		// the current getter value. An object not owned by this instance gets null, not a name.
		if (child instanceof IEcuPartition && child.modelGetParent() == this)
			return "partition";

		if (child instanceof ICommunicationController && child.modelGetParent() == this)
			return "commController";

		if (child instanceof ICommunicationConnector && child.modelGetParent() == this)
			return "connector";

		if (child instanceof IDiagnosticEcuProps && getDiagnosticProps() == child)
			return "diagnosticProps";

		if (child instanceof IClientIdRange && getClientIdRange() == child)
			return "clientIdRange";

		if (child instanceof IDltConfig && getDltConfig() == child)
			return "dltConfig";

		if (child instanceof IEcuInstanceProps && getEcuInstanceProps() == child)
			return "ecuInstanceProps";

		if (child instanceof IDoIpConfig && getDoIpConfig() == child)
			return "doIpConfig";

		return null;
	}

	public boolean modelAcceptsChilds()
	{
		return true;
	}

	/**
	 * Caching for modelGetChildNames()
	 */
	private static List<String> s_modelChildNames = null;

	@Override
	public List<String> modelGetChildNames()
	{
		// The check and the assignment are not synchronized, so two threads may both build the
		// list. Both build identical contents, so either assignment yields the same result.
		if (s_modelChildNames == null)
		{
			// The order here matches the order in which modelGetChilds() collects children.
			List<String> modelChildNames = Arrays.asList(new String[]{
					"partition"
					, "commController"
					, "connector"
					, "diagnosticProps"
					, "clientIdRange"
					, "dltConfig"
					, "ecuInstanceProps"
					, "doIpConfig"
			});
			// Wrapped so callers cannot alter the list shared by all instances.
			s_modelChildNames = Collections.unmodifiableList(modelChildNames);
		}
		return s_modelChildNames;
	}

	@Override
	public List<IClassEntity> modelGetChilds()
	{
		// A new list is built on every call. Changing it never changes this entity.
		List<IClassEntity> results = new LinkedList<>();

		results.addAll(getPartitions_().values());
		results.addAll(getCommControllers_().values());
		results.addAll(getConnectors_().values());

		// Single-valued children appear only when set, so an instance with none of them returns
		// only the map-backed children.
		IClassEntity diagnosticProps = (IClassEntity) getDiagnosticProps();
		if (diagnosticProps != null)
			results.add(diagnosticProps);

		IClassEntity clientIdRange = (IClassEntity) getClientIdRange();
		if (clientIdRange != null)
			results.add(clientIdRange);

		IClassEntity dltConfig = (IClassEntity) getDltConfig();
		if (dltConfig != null)
			results.add(dltConfig);

		IClassEntity ecuInstanceProps = (IClassEntity) getEcuInstanceProps();
		if (ecuInstanceProps != null)
			results.add(ecuInstanceProps);

		IClassEntity doIpConfig = (IClassEntity) getDoIpConfig();
		if (doIpConfig != null)
			results.add(doIpConfig);

		return results;
	}

	@Override
	public List<IClassEntity> modelGetChilds(String name)
	{
		List<IClassEntity> results = new LinkedList<>();

		// A name outside the known set throws TresosDBException with code 2. An unset
		// single-valued child gives an empty list.
		switch (name)
		{
		case "partition":
			results.addAll(getPartitions_().values());
			break;
		case "commController":
			results.addAll(getCommControllers_().values());
			break;
		case "connector":
			results.addAll(getConnectors_().values());
			break;

		case "diagnosticProps":
			IClassEntity diagnosticProps = (IClassEntity) getDiagnosticProps();
			if (diagnosticProps != null)
				results.add(diagnosticProps);
			break;
		case "clientIdRange":
			IClassEntity clientIdRange = (IClassEntity) getClientIdRange();
			if (clientIdRange != null)
				results.add(clientIdRange);
			break;
		case "dltConfig":
			IClassEntity dltConfig = (IClassEntity) getDltConfig();
			if (dltConfig != null)
				results.add(dltConfig);
			break;
		case "ecuInstanceProps":
			IClassEntity ecuInstanceProps = (IClassEntity) getEcuInstanceProps();
			if (ecuInstanceProps != null)
				results.add(ecuInstanceProps);
			break;
		case "doIpConfig":
			IClassEntity doIpConfig = (IClassEntity) getDoIpConfig();
			if (doIpConfig != null)
				results.add(doIpConfig);
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
		return results;
	}

	@Override
	public void modelAddChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "partition":
			// The type is checked before the cast, so a wrong child type raises TresosDBException
			// rather than ClassCastException.
			if (!(child instanceof IEcuPartition))
				throw new TresosDBException(2, "child is not derived from " + IEcuPartition.class.getSimpleName());
			addPartition((IEcuPartition) child);
			break;

		case "commController":
			if (!(child instanceof ICommunicationController))
				throw new TresosDBException(2, "child is not derived from " + ICommunicationController.class.getSimpleName());
			addCommController((ICommunicationController) child);
			break;

		case "connector":
			if (!(child instanceof ICommunicationConnector))
				throw new TresosDBException(2, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
			addConnector((ICommunicationConnector) child);
			break;

		case "diagnosticProps":
			if (!(child instanceof IDiagnosticEcuProps))
				throw new TresosDBException(2, "child is not derived from " + IDiagnosticEcuProps.class.getSimpleName());
			// Single-valued kinds go through the setter, so adding one replaces any child already
			// held under that name.
			setDiagnosticProps((IDiagnosticEcuProps) child);
			break;

		case "clientIdRange":
			if (!(child instanceof IClientIdRange))
				throw new TresosDBException(2, "child is not derived from " + IClientIdRange.class.getSimpleName());
			setClientIdRange((IClientIdRange) child);
			break;

		case "dltConfig":
			if (!(child instanceof IDltConfig))
				throw new TresosDBException(2, "child is not derived from " + IDltConfig.class.getSimpleName());
			setDltConfig((IDltConfig) child);
			break;

		case "ecuInstanceProps":
			if (!(child instanceof IEcuInstanceProps))
				throw new TresosDBException(2, "child is not derived from " + IEcuInstanceProps.class.getSimpleName());
			setEcuInstanceProps((IEcuInstanceProps) child);
			break;

		case "doIpConfig":
			if (!(child instanceof IDoIpConfig))
				throw new TresosDBException(2, "child is not derived from " + IDoIpConfig.class.getSimpleName());
			setDoIpConfig((IDoIpConfig) child);
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}

	}

	@Override
	public void modelRemoveChild(String name, IClassEntity child)
	{
		switch (name)
		{
		case "partition":
			if (!(child instanceof IEcuPartition))
				throw new TresosDBException(2, "child is not derived from " + IEcuPartition.class.getSimpleName());
			// Multi-valued kinds are removed by object through the matching remove method.
			removePartition((IEcuPartition) child);
			break;

		case "commController":
			if (!(child instanceof ICommunicationController))
				throw new TresosDBException(2, "child is not derived from " + ICommunicationController.class.getSimpleName());
			removeCommController((ICommunicationController) child);

			break;

		case "connector":
			if (!(child instanceof ICommunicationConnector))
				throw new TresosDBException(2, "child is not derived from " + ICommunicationConnector.class.getSimpleName());
			removeConnector((ICommunicationConnector) child);
			break;

		case "diagnosticProps":
			if (!(child instanceof IDiagnosticEcuProps))
				throw new TresosDBException(2, "child is not derived from " + IDiagnosticEcuProps.class.getSimpleName());
			// The slot is cleared whatever object it holds. The passed child is only type-checked,
			// not compared with the current value.
			setDiagnosticProps(null);
			break;

		case "clientIdRange":
			if (!(child instanceof IClientIdRange))
				throw new TresosDBException(2, "child is not derived from " + IClientIdRange.class.getSimpleName());
			setClientIdRange(null);
			break;

		case "dltConfig":
			if (!(child instanceof IDltConfig))
				throw new TresosDBException(2, "child is not derived from " + IDltConfig.class.getSimpleName());
			setDltConfig(null);
			break;

		case "ecuInstanceProps":
			if (!(child instanceof IEcuInstanceProps))
				throw new TresosDBException(2, "child is not derived from " + IEcuInstanceProps.class.getSimpleName());
			setEcuInstanceProps(null);
			break;

		case "doIpConfig":
			if (!(child instanceof IDoIpConfig))
				throw new TresosDBException(2, "child is not derived from " + IDoIpConfig.class.getSimpleName());
			setDoIpConfig(null);
			break;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueChild(String name)
	{
		// This must agree with modelGetChilds(): true exactly for the kinds backed by a getter and
		// setter, false for the map-backed ones.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;

		case "diagnosticProps":
			return true;
		case "clientIdRange":
			return true;
		case "dltConfig":
			return true;
		case "ecuInstanceProps":
			return true;
		case "doIpConfig":
			return true;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildAtpSplitable(String name)
	{
		// No child kind of this entity is splitable.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;
		case "diagnosticProps":
			return false;
		case "clientIdRange":
			return false;
		case "dltConfig":
			return false;
		case "ecuInstanceProps":
			return false;
		case "doIpConfig":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	@Override
	public boolean modelIsChildOrdered(String name)
	{
		// No child kind is ordered, so callers cannot rely on the order of the lists returned for
		// any name.
		switch (name)
		{
		case "partition":
			return false;
		case "commController":
			return false;
		case "connector":
			return false;
		case "diagnosticProps":
			return false;
		case "clientIdRange":
			return false;
		case "dltConfig":
			return false;
		case "ecuInstanceProps":
			return false;
		case "doIpConfig":
			return false;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	public Class<?> modelGetChildType(String name)
	{
		// This returns the interface that modelAddChild() checks for each name.
		switch (name)
		{
		case "partition":
			return IEcuPartition.class;

		case "commController":
			return ICommunicationController.class;

		case "connector":
			return ICommunicationConnector.class;

		case "diagnosticProps":
			return IDiagnosticEcuProps.class;
		case "clientIdRange":
			return IClientIdRange.class;
		case "dltConfig":
			return IDltConfig.class;
		case "ecuInstanceProps":
			return IEcuInstanceProps.class;
		case "doIpConfig":
			return IDoIpConfig.class;
		default:
			throw new TresosDBException(2, "Unknown child type " + name);
		}
	}

	/**
	 * Caching for modelGetReferenceNames()
	 */
	private static List<String> s_modelReferenceNames = null;

	@Override
	public List<String> modelGetReferenceNames()
	{
		if (s_modelReferenceNames == null)
		{
			// The reference names mirror the getters used in modelGetReferences(), in the same
			// order.
			List<String> modelReferenceNames = Arrays.asList(new String[]{
					"tpAddress"
					, "associatedComIPduGroup"
					, "canTpAddress"
					, "associatedPdurIPduGroup"
					, "associatedConsumedProvidedServiceInstanceGroup"
					, "tcpIpProps"
					, "tcpIpIcmpProps"
					, "ecuTaskProxy"
			});
			// Shared by all instances and read-only, like the child name cache.
			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	public List<IClassEntity> modelGetReferences()
	{
		List<IClassEntity> results = new LinkedList<>();

		// The detour through raw Collection is needed because a collection typed by a model
		// interface cannot be cast straight to Collection<? extends IClassEntity>. The elements
		// are not checked here.
		results.addAll((Collection<? extends IClassEntity>) (Collection) getTpAddresss());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedComIPduGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getCanTpAddresss());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedConsumedProvidedServiceInstanceGroups());
		// tcpIpProps and tcpIpIcmpProps are single-valued references. They are included only when
		// set.
		if (getTcpIpProps() != null)
			results.add((IClassEntity) getTcpIpProps());
		if (getTcpIpIcmpProps() != null)
			results.add((IClassEntity) getTcpIpIcmpProps());
		results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuTaskProxys());
		return results;
	}

	@Override
	public List<IClassEntity> modelGetReferences(String name)
	{
		List<IClassEntity> results = new LinkedList<>();
		// An unknown name throws TresosDBException with code 2. An unset single-valued reference
		// gives an empty list.
		switch (name)
		{
		case "tpAddress":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getTpAddresss());
			break;
		case "associatedComIPduGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedComIPduGroups());
			break;
		case "canTpAddress":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getCanTpAddresss());
			break;
		case "associatedPdurIPduGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedPdurIPduGroups());
			break;
		case "associatedConsumedProvidedServiceInstanceGroup":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getAssociatedConsumedProvidedServiceInstanceGroups());
			break;
		case "tcpIpProps":
			if (getTcpIpProps() != null)
				results.add((IClassEntity) getTcpIpProps());
			break;
		case "tcpIpIcmpProps":
			if (getTcpIpIcmpProps() != null)
				results.add((IClassEntity) getTcpIpIcmpProps());
			break;
		case "ecuTaskProxy":
			results.addAll((Collection<? extends IClassEntity>) (Collection) getEcuTaskProxys());
			break;
		default:
			throw new TresosDBException(2, "Unknown reference type " + name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(String name)
	{
		// Only ecuTaskProxy is reported as splitable. All other references return false.
		switch (name)
		{
		case "tpAddress":
			return false;
		case "associatedComIPduGroup":
			return false;
		case "canTpAddress":
			return false;
		case "associatedPdurIPduGroup":
			return false;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return false;
		case "tcpIpProps":
			return false;
		case "tcpIpIcmpProps":
			return false;
		case "ecuTaskProxy":
			return true;

		default:
			throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceAutosarOrig(String name)
	{
		// Every reference name known here returns true. Only unknown names throw.
		switch (name)
		{
		case "tpAddress":
			return true;
		case "associatedComIPduGroup":
			return true;
		case "canTpAddress":
			return true;
		case "associatedPdurIPduGroup":
			return true;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return true;
		case "tcpIpProps":
			return true;
		case "tcpIpIcmpProps":
			return true;
		case "ecuTaskProxy":
			return true;
		default:
			throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public boolean modelIsReferenceOrdered(String name)
	{
		// No reference kind is ordered.
		switch (name)
		{
		case "tpAddress":
			return false;
		case "associatedComIPduGroup":
			return false;
		case "canTpAddress":
			return false;
		case "associatedPdurIPduGroup":
			return false;
		case "associatedConsumedProvidedServiceInstanceGroup":
			return false;
		case "tcpIpProps":
			return false;
		case "tcpIpIcmpProps":
			return false;
		case "ecuTaskProxy":
			return false;
		default:
			throw new TresosDBException(2, "Unknown reference type " + name);
		}
	}

	@Override
	public void modelAddReference(String name, IClassEntity ref)
	{
		// An unknown name throws with the message "Unknown association", unlike the other
		// reference methods, but with the same code 2.
		switch (name)
		{
		case "tpAddress":
			// The type is checked before the cast, so a wrong reference type raises
			// TresosDBException rather than ClassCastException.
			if (!(ref instanceof ITpAddress))
				throw new TresosDBException(2, "ref is not derived from " + ITpAddress.class.getSimpleName());
			addTpAddress((ITpAddress) ref);
			break;
		case "associatedComIPduGroup":
			if (!(ref instanceof IISignalIPduGroup))
				throw new TresosDBException(2, "ref is not derived from " + IISignalIPduGroup.class.getSimpleName());
			addAssociatedComIPduGroup((IISignalIPduGroup) ref);
			break;
		case "canTpAddress":
			if (!(ref instanceof ICanTpAddress))
				throw new TresosDBException(2, "ref is not derived from " + ICanTpAddress.class.getSimpleName());
			addCanTpAddress((ICanTpAddress) ref);
			break;
		case "associatedPdurIPduGroup":
			if (!(ref instanceof IPdurIPduGroup))
				throw new TresosDBException(2, "ref is not derived from " + IPdurIPduGroup.class.getSimpleName());
			addAssociatedPdurIPduGroup((IPdurIPduGroup) ref);
			break;
		case "associatedConsumedProvidedServiceInstanceGroup":
			if (!(ref instanceof IConsumedProvidedServiceInstanceGroup))
				throw new TresosDBException(2, "ref is not derived from " + IConsumedProvidedServiceInstanceGroup.class.getSimpleName());
			addAssociatedConsumedProvidedServiceInstanceGroup((IConsumedProvidedServiceInstanceGroup) ref);
			break;
		case "tcpIpProps":
			if (!(ref instanceof IEthTcpIpProps))
				throw new TresosDBException(2, "ref is not derived from " + IEthTcpIpProps.class.getSimpleName());
			// tcpIpProps and tcpIpIcmpProps use setters, so adding one replaces the reference held
			// before. The other names add to a collection.
			setTcpIpProps((IEthTcpIpProps) ref);
			break;
		case "tcpIpIcmpProps":
			if (!(ref instanceof IEthTcpIpIcmpProps))
				throw new TresosDBException(2, "ref is not derived from " + IEthTcpIpIcmpProps.class.getSimpleName());
			setTcpIpIcmpProps((IEthTcpIpIcmpProps) ref);
			break;
		case "ecuTaskProxy":
			if (!(ref instanceof IOsTaskProxy))
				throw new TresosDBException(2, "ref is not derived from " + IOsTaskProxy.class.getSimpleName());
			addEcuTaskProxy((IOsTaskProxy) ref);
			break;
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}

	}
}
